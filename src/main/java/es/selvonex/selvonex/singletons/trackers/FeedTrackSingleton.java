/*
 * Holds one lazily created instance for the whole process that stores the current FeedingTracker
 * through its setter and getter. The public broadcasterFeedTrack field sits beside it, and no
 * method here reads or writes it.
 */
package es.selvonex.selvonex.singletons.trackers;

import es.selvonex.selvonex.model.baby.FeedingTracker;

public class FeedTrackSingleton {

    public FeedingTracker broadcasterFeedTrack;

    private static FeedTrackSingleton mInstance;

    private FeedingTracker mFeedTrack;

    private FeedTrackSingleton() {

    }

    public static FeedTrackSingleton getInstance() {
        if( mInstance == null ) {
            mInstance = new FeedTrackSingleton();
        }
        return mInstance;
    }

    public void setFeedTrack( FeedingTracker feedTrack ) {
        mFeedTrack = feedTrack;
    }

    public FeedingTracker getFeedTrack() {
       return mFeedTrack;
    }

}
