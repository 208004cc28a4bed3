/*
 * Declares twelve int constants that together use each value from 2130772488 to 2130772499 exactly
 * once, in shuffled order: attr_d holds the lowest and attr_b the highest.
 */
package com.d.a;

/**
 * Attr resource identifiers.
 */
public final class AttrIds {
    public static final int attr_a = 2130772498;
    public static final int attr_b = 2130772499;
    public static final int attr_c = 2130772497;
    public static final int attr_d = 2130772488;
    public static final int attr_e = 2130772491;
    public static final int attr_f = 2130772489;
    public static final int attr_g = 2130772490;
    public static final int attr_h = 2130772493;
    public static final int attr_i = 2130772494;
    public static final int attr_j = 2130772495;
    public static final int attr_k = 2130772496;
    public static final int attr_l = 2130772492;
}
