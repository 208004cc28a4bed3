// Stand-in for the analytics SDK's configuration (com.qihoo.sdk.report.QHConfig, not served): keeps the app key and debug flag.
package com.qihoo.sdk.report;

import android.content.Context;

public class QHConfig {

    static volatile String appKey;

    static volatile boolean debugMode;

    public static void setAppkey(Context context, String key) {
        appKey = key;
    }

    public static void setDebugMode(Context context, boolean debug) {
        debugMode = debug;
    }
}
