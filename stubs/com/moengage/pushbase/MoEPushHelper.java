// Stand-in for MoEngage (com.moengage:moe-android-sdk 12.x): not served by Maven Central; only the members this project calls.
package com.moengage.pushbase;

import android.app.Activity;

import java.util.Map;

public class MoEPushHelper {

    private static MoEPushHelper instance;

    public static synchronized MoEPushHelper getInstance() {
        if (instance == null) {
            instance = new MoEPushHelper();
        }
        return instance;
    }

    /** MoEngage marks its pushes with "push_from": "moengage". */
    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && "moengage".equals(payload.get("push_from"));
    }

    /**
     * Asks for nothing here; the SDK requests the notification permission on Android 13 and later.
     */
    public void requestPushPermission(Activity activity) {
    }
}
