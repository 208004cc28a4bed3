/*
 * Creates DIN typefaces from the app's font assets and applies them to text views. Unlike
 * CachedDinFonts, every call reads the asset again and returns a new Typeface. Each apply method
 * calls the matching getter with the view's own context.
 */
package com.evrefen.common;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class DinFontHelper {
    /**
     * 最粗
     */
    public static Typeface getDinBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(),"fonts/DIN-Bold.ttf");
    }

    /**
     * 粗
     */
    public static Typeface getDinMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(),"fonts/DIN-Medium.ttf");
    }

    /**
     * 正常
     */
    public static Typeface getDinRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(),"fonts/DIN-Regular.ttf");
    }

    /**
     * 窄体 - 粗
     */
    public static Typeface getDinCondMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(),"fonts/DINCond-Medium.ttf");
    }

    public static void applyDinBold(TextView textView) {
        // The view must not be null, since its context supplies the asset manager.
        Typeface target = getDinBold(textView.getContext());
        textView.setTypeface(target);
    }

    public static void applyDinMedium(TextView textView) {
        Typeface target = getDinMedium(textView.getContext());
        textView.setTypeface(target);
    }

    public static void applyDinRegular(TextView textView) {
        Typeface target = getDinRegular(textView.getContext());
        textView.setTypeface(target);
    }

    public static void applyDinCondMedium(TextView textView) {
        Typeface target = getDinCondMedium(textView.getContext());
        textView.setTypeface(target);
    }

}
