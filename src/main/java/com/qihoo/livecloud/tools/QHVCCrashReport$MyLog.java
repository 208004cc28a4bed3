package com.qihoo.livecloud.tools;

import android.util.Log;

/**
 * The crash report's log: silent unless QHVCCrashReport.setDebug(true) was called. Format strings
 * are expanded only when it logs.
 */
class QHVCCrashReport$MyLog {
    private QHVCCrashReport$MyLog() {
    }

    public static void d(String TAG, String msg) {
        if (QHVCCrashReport.sDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String TAG, String fmt, Object... objs) {
        if (QHVCCrashReport.sDebug) {
            Log.d(TAG, String.format(fmt, objs));
        }
    }

    public static void i(String TAG, String msg) {
        if (QHVCCrashReport.sDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void i(String TAG, String fmt, Object... objs) {
        if (QHVCCrashReport.sDebug) {
            Log.i(TAG, String.format(fmt, objs));
        }
    }
}
