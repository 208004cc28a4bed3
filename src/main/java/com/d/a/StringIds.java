/*
 * Declares 249 int constants, string_a through string_dO, whose values do not follow declaration
 * order: string_a is 2131624817, string_b is 2131624883 and string_c is 2131624655. Most values
 * lie between 2131624651 and 2131624883, and a group of 18 sits far lower, from string_cB at
 * 2131624010 up to string_dd at 2131624519. Each field is a compile-time constant, so the order of
 * the declarations has no effect, and readers get the literal value compiled in.
 */
package com.d.a;

/**
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * The first three fields already break the ordering: string_b is 66 above string_a, and
     * string_c is then 228 lower.
     */
    public static final int string_a = 2131624817;
    public static final int string_b = 2131624883;
    public static final int string_c = 2131624655;
    /**
     * string_d and string_e are adjacent values with the higher one declared first, 2131624664 and
     * then 2131624663.
     */
    public static final int string_d = 2131624664;
    public static final int string_e = 2131624663;
    public static final int string_f = 2131624667;
    /**
     * string_g and string_h are one apart, 2131624864 and 2131624865, in declaration order.
     */
    public static final int string_g = 2131624864;
    public static final int string_h = 2131624865;
    /**
     * string_i, string_j and string_k hold 2131624826, 2131624829 and 2131624828, so string_k
     * comes last by name but sits between the other two by value.
     */
    public static final int string_i = 2131624826;
    public static final int string_j = 2131624829;
    public static final int string_k = 2131624828;
    /**
     * string_l, at 2131624292, is the first field from the low group, 530 below its neighbour
     * string_m at 2131624822.
     */
    public static final int string_l = 2131624292;
    public static final int string_m = 2131624822;
    /**
     * string_n, string_o and string_p run downward by one, from 2131624226 to 2131624224; string_T
     * at 2131624223 and string_dx at 2131624222 extend the same run further down.
     */
    public static final int string_n = 2131624226;
    public static final int string_o = 2131624225;
    public static final int string_p = 2131624224;
    /**
     * string_q at 2131624189 belongs to a cluster with string_bj, string_aS, string_cy, string_bx,
     * string_cz, string_cx and string_bi, which together hold 2131624179 and every value from
     * 2131624183 to 2131624189.
     */
    public static final int string_q = 2131624189;
    /**
     * string_r, string_s and string_t hold 2131624792, 2131624790 and 2131624791, and string_L and
     * string_M, at 2131624788 and 2131624789, sit just below them.
     */
    public static final int string_r = 2131624792;
    public static final int string_s = 2131624790;
    public static final int string_t = 2131624791;
    public static final int string_u = 2131624652;
    public static final int string_v = 2131624882;
    public static final int string_w = 2131624787;
    /**
     * string_x, string_y and string_z are three ascending adjacent values, 2131624840 to
     * 2131624842, and string_dw and string_dy continue the run at 2131624843 and 2131624844.
     */
    public static final int string_x = 2131624840;
    public static final int string_y = 2131624841;
    public static final int string_z = 2131624842;
    public static final int string_A = 2131624776;
    public static final int string_B = 2131624721;
    public static final int string_C = 2131624725;
    public static final int string_D = 2131624719;
    public static final int string_E = 2131624726;
    public static final int string_F = 2131624827;
    public static final int string_G = 2131624658;
    public static final int string_H = 2131624656;
    public static final int string_I = 2131624654;
    public static final int string_J = 2131624659;
    public static final int string_K = 2131624665;
    public static final int string_L = 2131624788;
    public static final int string_M = 2131624789;
    public static final int string_N = 2131624740;
    public static final int string_O = 2131624798;
    public static final int string_P = 2131624766;
    public static final int string_Q = 2131624802;
    public static final int string_R = 2131624825;
    public static final int string_S = 2131624824;
    public static final int string_T = 2131624223;
    public static final int string_U = 2131624714;
    public static final int string_V = 2131624708;
    public static final int string_W = 2131624851;
    public static final int string_X = 2131624711;
    public static final int string_Y = 2131624717;
    public static final int string_Z = 2131624706;
    public static final int string_aa = 2131624807;
    public static final int string_ab = 2131624812;
    public static final int string_ac = 2131624672;
    public static final int string_ad = 2131624675;
    public static final int string_ae = 2131624676;
    public static final int string_af = 2131624869;
    public static final int string_ag = 2131624833;
    public static final int string_ah = 2131624845;
    public static final int string_ai = 2131624744;
    public static final int string_aj = 2131624795;
    public static final int string_ak = 2131624847;
    public static final int string_al = 2131624755;
    public static final int string_am = 2131624751;
    public static final int string_an = 2131624768;
    public static final int string_ao = 2131624765;
    public static final int string_ap = 2131624739;
    public static final int string_aq = 2131624736;
    public static final int string_ar = 2131624816;
    public static final int string_as = 2131624811;
    public static final int string_at = 2131624806;
    public static final int string_au = 2131624801;
    public static final int string_av = 2131624758;
    public static final int string_aw = 2131624762;
    public static final int string_ax = 2131624746;
    public static final int string_ay = 2131624760;
    public static final int string_az = 2131624745;
    public static final int string_aA = 2131624777;
    public static final int string_aB = 2131624796;
    public static final int string_aC = 2131624778;
    public static final int string_aD = 2131624761;
    public static final int string_aE = 2131624808;
    public static final int string_aF = 2131624797;
    public static final int string_aG = 2131624657;
    public static final int string_aH = 2131624799;
    public static final int string_aI = 2131624866;
    public static final int string_aJ = 2131624858;
    public static final int string_aK = 2131624831;
    public static final int string_aL = 2131624855;
    public static final int string_aM = 2131624852;
    public static final int string_aN = 2131624685;
    public static final int string_aO = 2131624737;
    public static final int string_aP = 2131624696;
    public static final int string_aQ = 2131624856;
    public static final int string_aR = 2131624857;
    public static final int string_aS = 2131624183;
    public static final int string_aT = 2131624781;
    public static final int string_aU = 2131624780;
    public static final int string_aV = 2131624839;
    public static final int string_aW = 2131624818;
    public static final int string_aX = 2131624819;
    public static final int string_aY = 2131624875;
    public static final int string_aZ = 2131624769;
    public static final int string_ba = 2131624853;
    public static final int string_bb = 2131624756;
    public static final int string_bc = 2131624876;
    public static final int string_bd = 2131624738;
    public static final int string_be = 2131624805;
    public static final int string_bf = 2131624815;
    public static final int string_bg = 2131624837;
    public static final int string_bh = 2131624860;
    /**
     * string_bi and string_bj are declared together but lie nine apart, at 2131624188 and
     * 2131624179.
     */
    public static final int string_bi = 2131624188;
    public static final int string_bj = 2131624179;
    public static final int string_bk = 2131624770;
    public static final int string_bl = 2131624813;
    public static final int string_bm = 2131624713;
    public static final int string_bn = 2131624677;
    public static final int string_bo = 2131624707;
    public static final int string_bp = 2131624710;
    public static final int string_bq = 2131624716;
    public static final int string_br = 2131624704;
    public static final int string_bs = 2131624804;
    public static final int string_bt = 2131624803;
    public static final int string_bu = 2131624820;
    public static final int string_bv = 2131624764;
    public static final int string_bw = 2131624693;
    public static final int string_bx = 2131624185;
    public static final int string_by = 2131624741;
    public static final int string_bz = 2131624821;
    /**
     * string_bA through string_bD descend from 2131624674 to 2131624671, 2131624670 and
     * 2131624669, a step of three followed by two steps of one.
     */
    public static final int string_bA = 2131624674;
    public static final int string_bB = 2131624671;
    public static final int string_bC = 2131624670;
    public static final int string_bD = 2131624669;
    public static final int string_bE = 2131624874;
    public static final int string_bF = 2131624767;
    public static final int string_bG = 2131624846;
    public static final int string_bH = 2131624743;
    public static final int string_bI = 2131624747;
    public static final int string_bJ = 2131624759;
    public static final int string_bK = 2131624834;
    public static final int string_bL = 2131624775;
    public static final int string_bM = 2131624750;
    public static final int string_bN = 2131624754;
    public static final int string_bO = 2131624752;
    public static final int string_bP = 2131624823;
    public static final int string_bQ = 2131624771;
    public static final int string_bR = 2131624782;
    public static final int string_bS = 2131624701;
    public static final int string_bT = 2131624660;
    public static final int string_bU = 2131624684;
    public static final int string_bV = 2131624730;
    public static final int string_bW = 2131624682;
    public static final int string_bX = 2131624678;
    /**
     * string_bY, at 2131624651, is the lowest value outside the low group; string_u, string_dB and
     * string_I follow at 2131624652, 2131624653 and 2131624654.
     */
    public static final int string_bY = 2131624651;
    public static final int string_bZ = 2131624732;
    public static final int string_ca = 2131624691;
    public static final int string_cb = 2131624729;
    public static final int string_cc = 2131624715;
    public static final int string_cd = 2131624709;
    public static final int string_ce = 2131624712;
    public static final int string_cf = 2131624718;
    public static final int string_cg = 2131624705;
    public static final int string_ch = 2131624683;
    public static final int string_ci = 2131624703;
    public static final int string_cj = 2131624728;
    public static final int string_ck = 2131624793;
    public static final int string_cl = 2131624692;
    public static final int string_cm = 2131624680;
    public static final int string_cn = 2131624695;
    public static final int string_co = 2131624867;
    public static final int string_cp = 2131624700;
    public static final int string_cq = 2131624699;
    public static final int string_cr = 2131624723;
    public static final int string_cs = 2131624722;
    public static final int string_ct = 2131624735;
    /**
     * string_cu at 2131624432 and string_dd at 2131624519 are the only values between 2131624300
     * and 2131624650.
     */
    public static final int string_cu = 2131624432;
    public static final int string_cv = 2131624859;
    public static final int string_cw = 2131624772;
    /**
     * string_cx, string_cy and string_cz hold 2131624187, 2131624184 and 2131624186, and string_bx
     * at 2131624185 takes the value between string_cy and string_cz.
     */
    public static final int string_cx = 2131624187;
    public static final int string_cy = 2131624184;
    public static final int string_cz = 2131624186;
    public static final int string_cA = 2131624877;
    /**
     * string_cB, at 2131624010, is the lowest value in the class, 169 below string_bj.
     */
    public static final int string_cB = 2131624010;
    public static final int string_cC = 2131624720;
    public static final int string_cD = 2131624727;
    public static final int string_cE = 2131624785;
    public static final int string_cF = 2131624681;
    public static final int string_cG = 2131624783;
    public static final int string_cH = 2131624873;
    public static final int string_cI = 2131624779;
    public static final int string_cJ = 2131624861;
    public static final int string_cK = 2131624848;
    public static final int string_cL = 2131624689;
    public static final int string_cM = 2131624673;
    /**
     * string_cN and string_cO are adjacent at 2131624870 and 2131624871, while string_cQ and
     * string_cR swap order, 2131624850 and then 2131624849.
     */
    public static final int string_cN = 2131624870;
    public static final int string_cO = 2131624871;
    public static final int string_cP = 2131624742;
    public static final int string_cQ = 2131624850;
    public static final int string_cR = 2131624849;
    public static final int string_cS = 2131624835;
    public static final int string_cT = 2131624679;
    public static final int string_cU = 2131624784;
    public static final int string_cV = 2131624687;
    public static final int string_cW = 2131624686;
    public static final int string_cX = 2131624809;
    public static final int string_cY = 2131624814;
    public static final int string_cZ = 2131624757;
    public static final int string_da = 2131624854;
    public static final int string_db = 2131624774;
    public static final int string_dc = 2131624794;
    public static final int string_dd = 2131624519;
    public static final int string_de = 2131624688;
    public static final int string_df = 2131624697;
    public static final int string_dg = 2131624749;
    public static final int string_dh = 2131624763;
    public static final int string_di = 2131624734;
    public static final int string_dj = 2131624810;
    public static final int string_dk = 2131624800;
    public static final int string_dl = 2131624872;
    public static final int string_dm = 2131624698;
    public static final int string_dn = 2131624773;
    /**
     * string_do and string_dp, at 2131624662 and 2131624666, bracket string_e, string_d and
     * string_K at 2131624663 to 2131624665; string_dt holds 2131624661, one below string_do.
     */
    public static final int string_do = 2131624662;
    public static final int string_dp = 2131624666;
    /**
     * string_dq, at 2131624273, lies 19 below string_l, and string_dr and string_ds after it are
     * adjacent values in reverse, 2131624863 and then 2131624862.
     */
    public static final int string_dq = 2131624273;
    public static final int string_dr = 2131624863;
    public static final int string_ds = 2131624862;
    public static final int string_dt = 2131624661;
    public static final int string_du = 2131624724;
    public static final int string_dv = 2131624702;
    public static final int string_dw = 2131624843;
    /**
     * string_dx is the last field declared from the low group, one below string_T.
     */
    public static final int string_dx = 2131624222;
    public static final int string_dy = 2131624844;
    /**
     * string_dz and string_dA, at 2131624878 and 2131624879, sit just above string_cA at
     * 2131624877.
     */
    public static final int string_dz = 2131624878;
    public static final int string_dA = 2131624879;
    public static final int string_dB = 2131624653;
    public static final int string_dC = 2131624830;
    public static final int string_dD = 2131624838;
    public static final int string_dE = 2131624836;
    public static final int string_dF = 2131624731;
    public static final int string_dG = 2131624733;
    public static final int string_dH = 2131624832;
    public static final int string_dI = 2131624694;
    public static final int string_dJ = 2131624868;
    public static final int string_dK = 2131624748;
    public static final int string_dL = 2131624753;
    public static final int string_dM = 2131624668;
    public static final int string_dN = 2131624690;
    /**
     * string_dO, the last field, holds 2131624786, between string_cE at 2131624785 and string_w at
     * 2131624787.
     */
    public static final int string_dO = 2131624786;
}
