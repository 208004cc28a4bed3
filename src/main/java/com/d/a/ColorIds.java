/*
 * Declares three int constants; 2131165186, between color_a and color_b, is skipped.
 */
package com.d.a;

/**
 * Color resource identifiers.
 */
public final class ColorIds {
    public static final int color_a = 2131165185;
    public static final int color_b = 2131165187;
    public static final int color_c = 2131165188;
}
