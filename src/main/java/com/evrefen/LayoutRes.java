/*
 * Holds 19 int constants whose values run without gaps from 2131492864 to 2131492882, which is
 * 0x7f0c0000 to 0x7f0c0012. Every name ends in the hex form of its value, and callers receive
 * copies of the literals at compile time.
 */
package com.evrefen;

public final class LayoutRes {
    public static final int layout_7f0c0001 = 2131492865;

    public static final int layout_7f0c0002 = 2131492866;

    public static final int layout_7f0c0003 = 2131492867;

    public static final int layout_7f0c0004 = 2131492868;

    public static final int layout_7f0c0005 = 2131492869;

    public static final int layout_7f0c0006 = 2131492870;

    public static final int layout_7f0c0007 = 2131492871;

    public static final int layout_7f0c0008 = 2131492872;

    /**
     * Entry 0x0000 equals the base 2131492864 exactly, though it is declared ninth. 0x0012 at the
     * end is 18 above it, at 2131492882.
     */
    public static final int layout_7f0c0000 = 2131492864;

    public static final int layout_7f0c0009 = 2131492873;

    public static final int layout_7f0c000a = 2131492874;

    public static final int layout_7f0c000b = 2131492875;

    public static final int layout_7f0c000c = 2131492876;

    public static final int layout_7f0c000d = 2131492877;

    public static final int layout_7f0c000e = 2131492878;

    public static final int layout_7f0c000f = 2131492879;

    public static final int layout_7f0c0010 = 2131492880;

    public static final int layout_7f0c0011 = 2131492881;

    public static final int layout_7f0c0012 = 2131492882;
}
