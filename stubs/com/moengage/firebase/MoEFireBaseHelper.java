// Stand-in for MoEngage (com.moengage:moe-android-sdk 12.x): not served by Maven Central; only the members this project calls.
package com.moengage.firebase;

import android.content.Context;

import java.util.Map;

/** A Kotlin class with a companion in the SDK: reachable as getInstance() and Companion.getInstance(). */
public class MoEFireBaseHelper {

    public static final Companion Companion = new Companion();

    private static MoEFireBaseHelper instance;

    public static MoEFireBaseHelper getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public MoEFireBaseHelper getInstance() {
            synchronized (MoEFireBaseHelper.class) {
                if (instance == null) {
                    instance = new MoEFireBaseHelper();
                }
                return instance;
            }
        }
    }

    public void passPushToken(Context context, String token) {
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
    }
}
