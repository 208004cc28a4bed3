/*
 * Stand-in for the table-mapping library's log helper (the library is not served).
 */
package com.lidroid.xutils.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "xutils.db";

    private LogUtils() {
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
