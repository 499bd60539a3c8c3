// Stand-in for MoEngage (com.moengage:moe-android-sdk 12.x): not served by Maven Central; only the members this project calls.
package com.moengage.core;

public enum DataCenter { DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4, DATA_CENTER_5 }
