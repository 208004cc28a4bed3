/*
 * Applies DIN typefaces from the app's font assets to text views, loading each of the four weights
 * on first use and reusing it afterwards. Each apply method ignores a null view. On first use it
 * reads the asset through that view's context, so the static fields act as a lazy cache shared by
 * every caller.
 */
package com.evrefen.common;

import android.graphics.Typeface;
import android.widget.TextView;

public class CachedDinFonts {
    /**
     * Stays null until applyBold first runs with a non-null view; later bold calls reuse the same
     * Typeface instead of reading the asset again.
     */
    private static Typeface boldTypeface = null;
    private static Typeface mediumTypeface = null;
    private static Typeface regularTypeface = null;
    private static Typeface condMediumTypeface = null;
    
    public static void applyBold(TextView textView) {
        if (textView != null) {
            if (boldTypeface == null) {
                boldTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/DIN_Bold.ttf");
            }
            textView.setTypeface(boldTypeface);
        }
    }
    
    public static void applyMedium(TextView textView) {
        if (textView != null) {
            if (mediumTypeface == null) {
                mediumTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/DIN_Medium.ttf");
            }
            textView.setTypeface(mediumTypeface);
        }
    }
    
    public static void applyRegular(TextView textView) {
        if (textView != null) {
            if (regularTypeface == null) {
                regularTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/DIN_Regular.ttf");
            }
            textView.setTypeface(regularTypeface);
        }
    }
    
    public static void applyCondMedium(TextView textView) {
        if (textView != null) {
            if (condMediumTypeface == null) {
                condMediumTypeface = Typeface.createFromAsset(textView.getContext().getAssets(),
                        "fonts/DINCond_Medium.ttf");
            }
            textView.setTypeface(condMediumTypeface);
        }
    }
}
