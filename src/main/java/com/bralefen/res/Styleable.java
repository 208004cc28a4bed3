/*
 * Re-exports the library's R.styleable entries as constants, so views can read the BannerIndicator
 * attribute array through obtainStyledAttributes.
 */
package com.bralefen.res;

import com.bralefen.R;

/**
 * The attribute sets of the library's views (R.styleable).
 */
public class Styleable {
    public static final int[] BannerIndicator = R.styleable.BannerIndicator;
    /**
     * Each int below is the index of one attribute within the BannerIndicator array, used with the
     * TypedArray getters.
     */
    public static final int BannerIndicator_color = R.styleable.BannerIndicator_color;
    public static final int BannerIndicator_highlightColor = R.styleable.BannerIndicator_highlightColor;
    public static final int BannerIndicator_radius = R.styleable.BannerIndicator_radius;
    public static final int BannerIndicator_spacing = R.styleable.BannerIndicator_spacing;
    public static final int BannerIndicator_highlightScale = R.styleable.BannerIndicator_highlightScale;
    public static final int BannerIndicator_count = R.styleable.BannerIndicator_count;
    public static final int BannerIndicator_position = R.styleable.BannerIndicator_position;
}
