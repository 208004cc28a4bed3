/*
 * Declares two int constants 63 apart: 2131296280 and 2131296343.
 */
package com.d.a;

/**
 * Dimen resource identifiers.
 */
public final class DimenIds {
    public static final int dimen_a = 2131296280;
    public static final int dimen_b = 2131296343;
}
