package com.d.a;

/**
 * Menu resource identifiers.
 */
public final class MenuIds {
    /**
     * 0x7F0F0000 is type 0x0F, entry 0, the first of its type.
     */
    public static final int menu_a = 2131689472;
}
