package com.bralefen.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    private static Toast sLastToast;

    public static void showToast(Context context, String msg) {
        showToast(context, msg, false, false);
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId), false, false);
    }

    /**
     * @param replaceLast true: the toast still showing from the previous call goes away first
     */
    public static void showToast(Context context, String msg, boolean replaceLast) {
        showToast(context, msg, replaceLast, false);
    }

    /**
     * @param replaceLast true: the toast still showing from the previous call goes away first
     * @param longDuration true: shown for the long duration
     */
    public static void showToast(Context context, String msg, boolean replaceLast, boolean longDuration) {
        Toast toast = makeToast(context, msg, replaceLast, longDuration);
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * Shows the toast in the middle of the screen.
     */
    public static void showCustomToast(Context context, String msg, boolean replaceLast) {
        Toast toast = makeToast(context, msg, replaceLast, false);
        if (toast != null) {
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private static Toast makeToast(Context context, String msg, boolean replaceLast, boolean longDuration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return null;
        }
        if (replaceLast && sLastToast != null) {
            sLastToast.cancel();
        }
        Toast toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sLastToast = toast;
        return toast;
    }
}
