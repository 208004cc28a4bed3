/*
 * Declares 43 int constants, integer_a through integer_Q, that take every value from 2131558574 to
 * 2131558616 in declaration order, with no break and no repeat. Being literal static finals, they
 * are inlined into the classes that read them.
 */
package com.d.a;

/**
 * Integer resource identifiers.
 */
public final class IntegerIds {
    /**
     * Each field is one above the one before, so the field at zero-based position n equals
     * 2131558574 + n; integer_k, at position 10, is 2131558584.
     */
    public static final int integer_a = 2131558574;
    public static final int integer_b = 2131558575;
    public static final int integer_c = 2131558576;
    public static final int integer_d = 2131558577;
    public static final int integer_e = 2131558578;
    public static final int integer_f = 2131558579;
    public static final int integer_g = 2131558580;
    public static final int integer_h = 2131558581;
    public static final int integer_i = 2131558582;
    public static final int integer_j = 2131558583;
    public static final int integer_k = 2131558584;
    public static final int integer_l = 2131558585;
    public static final int integer_m = 2131558586;
    public static final int integer_n = 2131558587;
    public static final int integer_o = 2131558588;
    public static final int integer_p = 2131558589;
    public static final int integer_q = 2131558590;
    public static final int integer_r = 2131558591;
    public static final int integer_s = 2131558592;
    public static final int integer_t = 2131558593;
    public static final int integer_u = 2131558594;
    public static final int integer_v = 2131558595;
    public static final int integer_w = 2131558596;
    public static final int integer_x = 2131558597;
    public static final int integer_y = 2131558598;
    public static final int integer_z = 2131558599;
    /**
     * The names move from lower to upper case here without breaking the run: integer_z is
     * 2131558599 and integer_A, at position 26, is 2131558600.
     */
    public static final int integer_A = 2131558600;
    public static final int integer_B = 2131558601;
    public static final int integer_C = 2131558602;
    public static final int integer_D = 2131558603;
    public static final int integer_E = 2131558604;
    public static final int integer_F = 2131558605;
    public static final int integer_G = 2131558606;
    public static final int integer_H = 2131558607;
    public static final int integer_I = 2131558608;
    public static final int integer_J = 2131558609;
    public static final int integer_K = 2131558610;
    public static final int integer_L = 2131558611;
    public static final int integer_M = 2131558612;
    public static final int integer_N = 2131558613;
    public static final int integer_O = 2131558614;
    public static final int integer_P = 2131558615;
    /**
     * integer_Q, at position 42, closes the run at 2131558574 + 42 = 2131558616.
     */
    public static final int integer_Q = 2131558616;
}
