package com.bralefen.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printStackTrace(Throwable t) {
        Log.e("LogUtils", Log.getStackTraceString(t));
    }
}
