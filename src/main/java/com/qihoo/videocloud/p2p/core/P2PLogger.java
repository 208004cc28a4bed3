package com.qihoo.videocloud.p2p.core;

import android.util.Log;

/**
 * The P2P log, over android.util.Log. Levels ascend from TRACE to NONE; a line is logged when its
 * level is at or above the set level, and NONE (the start) logs nothing.
 */
public class P2PLogger {

    public static final int LOG_LEVEL_TRACE = 0;
    public static final int LOG_LEVEL_DEBUG = 1;
    public static final int LOG_LEVEL_INFO = 2;
    public static final int LOG_LEVEL_WARN = 3;
    public static final int LOG_LEVEL_ERROR = 4;
    public static final int LOG_LEVEL_NONE = 5;

    private static volatile int sLogLevel = LOG_LEVEL_NONE;

    private P2PLogger() {
    }

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static void v(String tag, String msg) {
        if (sLogLevel <= LOG_LEVEL_TRACE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (sLogLevel <= LOG_LEVEL_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (sLogLevel <= LOG_LEVEL_INFO) {
            Log.i(tag, msg);
        }
    }
}
