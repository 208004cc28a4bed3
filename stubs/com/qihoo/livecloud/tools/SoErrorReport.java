/*
 * Stand-in for the native-library error report (sent to the stats server): it only logs.
 */
package com.qihoo.livecloud.tools;

public class SoErrorReport {

    private SoErrorReport() {
    }

    public static void report(String where, int code, boolean fatal, boolean upload) {
        Logger.e("SoErrorReport", "%s failed, code=%d", where, code);
    }
}
