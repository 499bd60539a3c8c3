// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

public class Config {

    private final String appName;

    public Config(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
