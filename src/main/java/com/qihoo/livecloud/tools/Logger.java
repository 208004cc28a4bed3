package com.qihoo.livecloud.tools;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log. Messages take printf-style arguments; a message without
 * arguments is logged as it is. Nothing is logged until enable() is called.
 */
public class Logger {

    private static volatile boolean sEnabled = false;

    private Logger() {
    }

    public static void enable() {
        sEnabled = true;
    }

    public static void disable() {
        sEnabled = false;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    static String format(String fmt, Object... args) {
        if (fmt == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return fmt;
        }
        try {
            return String.format(fmt, args);
        } catch (RuntimeException e) {
            return fmt;
        }
    }

    public static void v(String tag, String fmt, Object... args) {
        if (sEnabled) {
            Log.v(tag, format(fmt, args));
        }
    }

    public static void d(String tag, String fmt, Object... args) {
        if (sEnabled) {
            Log.d(tag, format(fmt, args));
        }
    }

    public static void i(String tag, String fmt, Object... args) {
        if (sEnabled) {
            Log.i(tag, format(fmt, args));
        }
    }

    public static void e(String tag, String fmt, Object... args) {
        if (sEnabled) {
            Log.e(tag, format(fmt, args));
        }
    }

    /**
     * Info line for one native module's log (LogEntry ids); the module id prefixes the message.
     */
    public static void iif(int logId, String tag, String msg) {
        if (sEnabled) {
            Log.i(tag, "[" + logId + "] " + msg);
        }
    }
}
