/*
 * Converts dp and sp to pixels and reports screen sizes and the status bar height. The methods
 * that take no Context read metrics from the app context held by AppEnvLite, and fall back to the
 * system resources when that context is null.
 */
package com.bralefen.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bralefen.env.AppEnvLite;

public class DisplayUtils {

    private static DisplayMetrics metrics() {
        Context context = AppEnvLite.getContext();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // and adding 0.5 gives 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so the result can differ from
        // dip2px for the same number.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getDimenPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Screen width in pixels, as held in portrait (the shorter side). */
    public static int getWidth() {
        DisplayMetrics dm = metrics();
        // A 1080 x 1920 screen held sideways reports 1920 x 1080, and min gives 1080 either way.
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    /** Screen height in pixels, as held in portrait (the longer side). */
    public static int getHeight() {
        DisplayMetrics dm = metrics();
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    /** The screen width in the current orientation, in pixels. */
    public static int getCurScrWidth() {
        // Unlike getWidth, this value changes when the screen rotates.
        return metrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's own dimension by name at run time; an id of 0 means it was not
        // found, and then the result is 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
