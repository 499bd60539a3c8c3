/*
 * Keeps one lazily created instance that holds the current PooTracker, stored in the field named
 * mFeedTrack. The public broadcasterPooTrack field is not read or written by any method here.
 */
package es.selvonex.selvonex.singletons.trackers;

import es.selvonex.selvonex.model.baby.PooTracker;

public class PooTrackSingleton {

    public PooTracker broadcasterPooTrack;

    private static PooTrackSingleton mInstance;

    private PooTracker mFeedTrack;

    private PooTrackSingleton() {

    }

    public static PooTrackSingleton getInstance() {
        if( mInstance == null ) {
            mInstance = new PooTrackSingleton();
        }
        return mInstance;
    }

    public void setPooTrack( PooTracker pooTrack ) {
        mFeedTrack = pooTrack;
    }

    public PooTracker getPooTrack() {
       return mFeedTrack;
    }

}
