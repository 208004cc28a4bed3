/*
 * Plain configuration holder with a mode that defaults to MODE_SECOND, plus a width, a height and
 * a name.
 */
package com.evrefen.payment.bean;

public class PayConfig {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public int mode = MODE_SECOND;

    public int width;
    public int height;

    public String name;
}
