// Stand-in for MoEngage (com.moengage:moe-android-sdk 12.x): not served by Maven Central; only the members this project calls.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.model.SdkState;

/** Keeps the configuration it is given; there is no MoEngage server to talk to. */
public class MoEngage {

    private static MoEngage defaultInstance;
    private static SdkState sdkState = SdkState.DISABLED;

    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    /**
     * This only records the instance and state in the static fields. MoEngage's own call
     * initialises the SDK for the builder's application and app id.
     */
    public static void initialiseDefaultInstance(MoEngage moEngage, SdkState state) {
        defaultInstance = moEngage;
        sdkState = state;
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private DataCenter dataCenter = DataCenter.DATA_CENTER_1;
        private NotificationConfig notificationConfig;
        private LogConfig logConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder setDataCenter(DataCenter dataCenter) {
            this.dataCenter = dataCenter;
            return this;
        }

        public Builder configureNotificationMetaData(NotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        public Builder configureLogs(LogConfig logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
