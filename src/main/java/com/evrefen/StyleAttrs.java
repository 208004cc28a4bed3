package com.evrefen;

/**
 * The attribute sets of the app's views (R.styleable); the views read them by index.
 */
public class StyleAttrs {
    /** 0 = icon (reference), 1 = name (string). */
    public static final int[] MainTabItemView = R.styleable.MainTabItemView;
    /** 0 = basePaddingStart, 1 = baseHeight (dimensions). */
    public static final int[] levelTextView = R.styleable.LevelTextView;
}
