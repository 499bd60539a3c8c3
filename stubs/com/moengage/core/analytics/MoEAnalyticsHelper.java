// Stand-in for MoEngage (com.moengage:moe-android-sdk 12.x): not served by Maven Central; only the members this project calls.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;

/** A Kotlin object in the SDK (reached through INSTANCE). Events and user attributes go nowhere here. */
public final class MoEAnalyticsHelper {

    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private MoEAnalyticsHelper() {
    }

    public void trackEvent(Context context, String eventName, Properties properties) {
    }

    public void setUniqueId(Context context, Object uniqueId) {
    }

    public void setEmailId(Context context, String emailId) {
    }

    public void setUserName(Context context, String userName) {
    }

    public void setUserAttribute(Context context, String name, Object value) {
    }
}
