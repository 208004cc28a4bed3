/*
 * Declares seven int constants that rise from 2130968589 to 2130968608; array_b with array_c, and
 * array_e through array_g, are the only adjacent runs.
 */
package com.d.a;

/**
 * Array resource identifiers.
 */
public final class ArrayIds {
    public static final int array_a = 2130968589;
    public static final int array_b = 2130968599;
    public static final int array_c = 2130968600;
    public static final int array_d = 2130968603;
    public static final int array_e = 2130968606;
    public static final int array_f = 2130968607;
    public static final int array_g = 2130968608;
}
