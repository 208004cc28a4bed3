/*
 * Forwards messages at five levels to android.util.Log, and only while Logger reports logging
 * enabled, so each call checks the switch at the moment it is made.
 */
package com.qihoo.livecloud.utils;

import android.util.Log;

import com.qihoo.livecloud.tools.Logger;

/**
 * The player's log, over android.util.Log; it follows the SDK log switch (Logger.enable/disable).
 */
public class PlayerLogger {

    private PlayerLogger() {
    }

    public static void v(String tag, String msg) {
        if (Logger.isEnabled()) {
            // String.valueOf turns a null message into the text null, so Log always gets a string.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (Logger.isEnabled()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (Logger.isEnabled()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (Logger.isEnabled()) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (Logger.isEnabled()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
