/*
 * Declares 176 int constants whose values rise strictly in declaration order, from drawable_a at
 * 2130837587 to drawable_ct at 2130838322, so no two fields share a value. The names run a to z
 * and A to Z, then take two-letter suffixes aa to az, aA to aZ, ba to bz, bA to bZ and ca to ct.
 * Each is a static final with a literal value, so it is inlined into every class that reads it,
 * and an edited number reaches those classes only after they are recompiled.
 */
package com.d.a;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {
    /**
     * drawable_a and drawable_b are adjacent values; the next field then jumps by 71, from
     * 2130837588 to 2130837659.
     */
    public static final int drawable_a = 2130837587;
    public static final int drawable_b = 2130837588;
    public static final int drawable_c = 2130837659;
    public static final int drawable_d = 2130837663;
    public static final int drawable_e = 2130837665;
    /**
     * drawable_f through drawable_h form a run of three consecutive values, 2130837668 to
     * 2130837670.
     */
    public static final int drawable_f = 2130837668;
    public static final int drawable_g = 2130837669;
    public static final int drawable_h = 2130837670;
    public static final int drawable_i = 2130837672;
    /**
     * From drawable_i to drawable_j the value jumps by 11, from 2130837672 to 2130837683, and
     * drawable_j and drawable_k are then adjacent.
     */
    public static final int drawable_j = 2130837683;
    public static final int drawable_k = 2130837684;
    public static final int drawable_l = 2130837687;
    public static final int drawable_m = 2130837696;
    public static final int drawable_n = 2130837698;
    public static final int drawable_o = 2130837700;
    public static final int drawable_p = 2130837701;
    /**
     * drawable_q through drawable_L take every value from 2130837703 to 2130837724, 22 fields in a
     * row; drawable_p, at 2130837701, is two below the start of that run.
     */
    public static final int drawable_q = 2130837703;
    public static final int drawable_r = 2130837704;
    public static final int drawable_s = 2130837705;
    public static final int drawable_t = 2130837706;
    public static final int drawable_u = 2130837707;
    public static final int drawable_v = 2130837708;
    public static final int drawable_w = 2130837709;
    public static final int drawable_x = 2130837710;
    public static final int drawable_y = 2130837711;
    public static final int drawable_z = 2130837712;
    public static final int drawable_A = 2130837713;
    public static final int drawable_B = 2130837714;
    public static final int drawable_C = 2130837715;
    public static final int drawable_D = 2130837716;
    public static final int drawable_E = 2130837717;
    public static final int drawable_F = 2130837718;
    public static final int drawable_G = 2130837719;
    public static final int drawable_H = 2130837720;
    public static final int drawable_I = 2130837721;
    public static final int drawable_J = 2130837722;
    public static final int drawable_K = 2130837723;
    public static final int drawable_L = 2130837724;
    /**
     * After drawable_L the value jumps by 20 to 2130837744, and drawable_M through drawable_O are
     * three adjacent values.
     */
    public static final int drawable_M = 2130837744;
    public static final int drawable_N = 2130837745;
    public static final int drawable_O = 2130837746;
    /**
     * drawable_P through drawable_W cover 2130837782 to 2130837789 without a break, eight fields.
     */
    public static final int drawable_P = 2130837782;
    public static final int drawable_Q = 2130837783;
    public static final int drawable_R = 2130837784;
    public static final int drawable_S = 2130837785;
    public static final int drawable_T = 2130837786;
    public static final int drawable_U = 2130837787;
    public static final int drawable_V = 2130837788;
    public static final int drawable_W = 2130837789;
    /**
     * drawable_X through drawable_aa, where the names turn to two-letter suffixes, cover
     * 2130837800 to 2130837803.
     */
    public static final int drawable_X = 2130837800;
    public static final int drawable_Y = 2130837801;
    public static final int drawable_Z = 2130837802;
    public static final int drawable_aa = 2130837803;
    /**
     * drawable_ab to drawable_ae are spread out at 2130837826, 2130837839, 2130837845 and
     * 2130837851, steps of 13, 6 and 6.
     */
    public static final int drawable_ab = 2130837826;
    public static final int drawable_ac = 2130837839;
    public static final int drawable_ad = 2130837845;
    public static final int drawable_ae = 2130837851;
    /**
     * drawable_af through drawable_am fill 2130837868 to 2130837875, eight adjacent values.
     */
    public static final int drawable_af = 2130837868;
    public static final int drawable_ag = 2130837869;
    public static final int drawable_ah = 2130837870;
    public static final int drawable_ai = 2130837871;
    public static final int drawable_aj = 2130837872;
    public static final int drawable_ak = 2130837873;
    public static final int drawable_al = 2130837874;
    public static final int drawable_am = 2130837875;
    public static final int drawable_an = 2130837881;
    public static final int drawable_ao = 2130837882;
    /**
     * drawable_ap through drawable_ay fill the ten values 2130837933 to 2130837942.
     */
    public static final int drawable_ap = 2130837933;
    public static final int drawable_aq = 2130837934;
    public static final int drawable_ar = 2130837935;
    public static final int drawable_as = 2130837936;
    public static final int drawable_at = 2130837937;
    public static final int drawable_au = 2130837938;
    public static final int drawable_av = 2130837939;
    public static final int drawable_aw = 2130837940;
    public static final int drawable_ax = 2130837941;
    public static final int drawable_ay = 2130837942;
    /**
     * The largest step in the class comes here, from drawable_ay at 2130837942 to drawable_az at
     * 2130838048, a jump of 106.
     */
    public static final int drawable_az = 2130838048;
    /**
     * drawable_aA through drawable_aD are adjacent, 2130838050 to 2130838053, and drawable_az sits
     * two below the first of them.
     */
    public static final int drawable_aA = 2130838050;
    public static final int drawable_aB = 2130838051;
    public static final int drawable_aC = 2130838052;
    public static final int drawable_aD = 2130838053;
    public static final int drawable_aE = 2130838068;
    public static final int drawable_aF = 2130838112;
    public static final int drawable_aG = 2130838118;
    public static final int drawable_aH = 2130838121;
    public static final int drawable_aI = 2130838125;
    public static final int drawable_aJ = 2130838126;
    /**
     * drawable_aK through drawable_aU fill eleven values in a row, 2130838137 to 2130838147.
     */
    public static final int drawable_aK = 2130838137;
    public static final int drawable_aL = 2130838138;
    public static final int drawable_aM = 2130838139;
    public static final int drawable_aN = 2130838140;
    public static final int drawable_aO = 2130838141;
    public static final int drawable_aP = 2130838142;
    public static final int drawable_aQ = 2130838143;
    public static final int drawable_aR = 2130838144;
    public static final int drawable_aS = 2130838145;
    public static final int drawable_aT = 2130838146;
    public static final int drawable_aU = 2130838147;
    /**
     * drawable_aV to drawable_aX and drawable_aY to drawable_ba are two runs of three, at
     * 2130838150 to 2130838152 and 2130838158 to 2130838160.
     */
    public static final int drawable_aV = 2130838150;
    public static final int drawable_aW = 2130838151;
    public static final int drawable_aX = 2130838152;
    public static final int drawable_aY = 2130838158;
    public static final int drawable_aZ = 2130838159;
    public static final int drawable_ba = 2130838160;
    public static final int drawable_bb = 2130838167;
    /**
     * drawable_bc through drawable_bk fill nine values, 2130838172 to 2130838180.
     */
    public static final int drawable_bc = 2130838172;
    public static final int drawable_bd = 2130838173;
    public static final int drawable_be = 2130838174;
    public static final int drawable_bf = 2130838175;
    public static final int drawable_bg = 2130838176;
    public static final int drawable_bh = 2130838177;
    public static final int drawable_bi = 2130838178;
    public static final int drawable_bj = 2130838179;
    public static final int drawable_bk = 2130838180;
    public static final int drawable_bl = 2130838194;
    public static final int drawable_bm = 2130838195;
    public static final int drawable_bn = 2130838196;
    /**
     * drawable_bo at 2130838221 and drawable_bp at 2130838223 step over 2130838222, and
     * drawable_bp through drawable_bt then run to 2130838227.
     */
    public static final int drawable_bo = 2130838221;
    public static final int drawable_bp = 2130838223;
    public static final int drawable_bq = 2130838224;
    public static final int drawable_br = 2130838225;
    public static final int drawable_bs = 2130838226;
    public static final int drawable_bt = 2130838227;
    /**
     * drawable_bu steps over 2130838228 and starts a run of twelve adjacent values that ends with
     * drawable_bF at 2130838240.
     */
    public static final int drawable_bu = 2130838229;
    public static final int drawable_bv = 2130838230;
    public static final int drawable_bw = 2130838231;
    public static final int drawable_bx = 2130838232;
    public static final int drawable_by = 2130838233;
    public static final int drawable_bz = 2130838234;
    public static final int drawable_bA = 2130838235;
    public static final int drawable_bB = 2130838236;
    public static final int drawable_bC = 2130838237;
    public static final int drawable_bD = 2130838238;
    public static final int drawable_bE = 2130838239;
    public static final int drawable_bF = 2130838240;
    public static final int drawable_bG = 2130838258;
    public static final int drawable_bH = 2130838264;
    /**
     * drawable_bI through drawable_bO run from 2130838275 to 2130838281; drawable_bP steps over
     * one value and starts a run that ends with drawable_bV at 2130838289.
     */
    public static final int drawable_bI = 2130838275;
    public static final int drawable_bJ = 2130838276;
    public static final int drawable_bK = 2130838277;
    public static final int drawable_bL = 2130838278;
    public static final int drawable_bM = 2130838279;
    public static final int drawable_bN = 2130838280;
    public static final int drawable_bO = 2130838281;
    public static final int drawable_bP = 2130838283;
    public static final int drawable_bQ = 2130838284;
    public static final int drawable_bR = 2130838285;
    public static final int drawable_bS = 2130838286;
    public static final int drawable_bT = 2130838287;
    public static final int drawable_bU = 2130838288;
    public static final int drawable_bV = 2130838289;
    /**
     * drawable_bW through drawable_ct, the last 24 fields, take every value from 2130838299 to
     * 2130838322 with no break.
     */
    public static final int drawable_bW = 2130838299;
    public static final int drawable_bX = 2130838300;
    public static final int drawable_bY = 2130838301;
    public static final int drawable_bZ = 2130838302;
    public static final int drawable_ca = 2130838303;
    public static final int drawable_cb = 2130838304;
    public static final int drawable_cc = 2130838305;
    public static final int drawable_cd = 2130838306;
    public static final int drawable_ce = 2130838307;
    public static final int drawable_cf = 2130838308;
    public static final int drawable_cg = 2130838309;
    public static final int drawable_ch = 2130838310;
    public static final int drawable_ci = 2130838311;
    public static final int drawable_cj = 2130838312;
    public static final int drawable_ck = 2130838313;
    public static final int drawable_cl = 2130838314;
    public static final int drawable_cm = 2130838315;
    public static final int drawable_cn = 2130838316;
    public static final int drawable_co = 2130838317;
    public static final int drawable_cp = 2130838318;
    public static final int drawable_cq = 2130838319;
    public static final int drawable_cr = 2130838320;
    public static final int drawable_cs = 2130838321;
    public static final int drawable_ct = 2130838322;
}
