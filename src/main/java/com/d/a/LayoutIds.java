/*
 * Declares 41 int constants that rise in declaration order from 2130903085 to 2130903286. The
 * first three are spread apart, and layout_d through layout_O then form one unbroken run.
 */
package com.d.a;

/**
 * Layout resource identifiers.
 */
public final class LayoutIds {
    /**
     * layout_b is 8 above layout_a, and each of the next two steps is 78: 2130903093 to 2130903171
     * to 2130903249.
     */
    public static final int layout_a = 2130903085;
    public static final int layout_b = 2130903093;
    public static final int layout_c = 2130903171;
    /**
     * From here each field is one above the last, so the value of layout_d plus a field's
     * zero-based offset in the run gives that field's value; layout_A, at offset 23, is
     * 2130903272.
     */
    public static final int layout_d = 2130903249;
    public static final int layout_e = 2130903250;
    public static final int layout_f = 2130903251;
    public static final int layout_g = 2130903252;
    public static final int layout_h = 2130903253;
    public static final int layout_i = 2130903254;
    public static final int layout_j = 2130903255;
    public static final int layout_k = 2130903256;
    public static final int layout_l = 2130903257;
    public static final int layout_m = 2130903258;
    public static final int layout_n = 2130903259;
    public static final int layout_o = 2130903260;
    public static final int layout_p = 2130903261;
    public static final int layout_q = 2130903262;
    public static final int layout_r = 2130903263;
    public static final int layout_s = 2130903264;
    public static final int layout_t = 2130903265;
    public static final int layout_u = 2130903266;
    public static final int layout_v = 2130903267;
    public static final int layout_w = 2130903268;
    public static final int layout_x = 2130903269;
    public static final int layout_y = 2130903270;
    public static final int layout_z = 2130903271;
    public static final int layout_A = 2130903272;
    public static final int layout_B = 2130903273;
    public static final int layout_C = 2130903274;
    public static final int layout_D = 2130903275;
    public static final int layout_E = 2130903276;
    public static final int layout_F = 2130903277;
    public static final int layout_G = 2130903278;
    public static final int layout_H = 2130903279;
    public static final int layout_I = 2130903280;
    public static final int layout_J = 2130903281;
    public static final int layout_K = 2130903282;
    public static final int layout_L = 2130903283;
    public static final int layout_M = 2130903284;
    public static final int layout_N = 2130903285;
    /**
     * layout_O closes the run at offset 37, and 2130903249 + 37 = 2130903286.
     */
    public static final int layout_O = 2130903286;
}
