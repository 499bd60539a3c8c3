// Stand-in for MoEngage (com.moengage:moe-android-sdk 12.x): not served by Maven Central; only the members this project calls.
package com.moengage.inapp;

import android.content.Context;

/** No in-app campaigns exist here, so there is never one to show. */
public class MoEInAppHelper {

    private static MoEInAppHelper instance;

    public static synchronized MoEInAppHelper getInstance() {
        if (instance == null) {
            instance = new MoEInAppHelper();
        }
        return instance;
    }

    public void showInApp(Context context) {
    }
}
