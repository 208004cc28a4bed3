/*
 * Holds 328 int constants named after their own values in hexadecimal, covering 0x7f080000 to
 * 0x7f080147 (2131230720 to 2131231047) with no gap and no repeated value. Each value is
 * 2131230720 plus an offset from 0 to 327, so subtracting that base recovers the offset and the
 * name's last digits. Source order jumps around: runs of up to 26 consecutive values are
 * interleaved with short runs and single constants, so a member's position says nothing about its
 * size. As compile-time constants, the values are copied into each class that uses them, so
 * callers must be recompiled after a value changes. The second byte, 0x08, differs from the 0x03
 * of LayoutIds and the 0x07 of DrawableIds2, so no value here equals one there.
 */
package com.evrefen;

/**
 * Resource id constants, named after their values.
 */
public final class ViewIds {
  /**
   * First run in source order, offsets 0x0c to 0x12 (12 to 18): 2131230720 + 12 = 2131230732 up to
   * 2131230720 + 18 = 2131230738. Offsets 10 and 11 are declared separately at the very end of the
   * class.
   */
  public static final int view_7f08000c = 2131230732;

  public static final int view_7f08000d = 2131230733;

  public static final int view_7f08000e = 2131230734;

  public static final int view_7f08000f = 2131230735;

  public static final int view_7f080010 = 2131230736;

  public static final int view_7f080011 = 2131230737;

  public static final int view_7f080012 = 2131230738;

  /**
   * Offsets 0x34 to 0x46 (52 to 70), 19 values from 2131230772 to 2131230790. Offsets 40 to 51,
   * just below, are declared near the end in the run starting with view_7f080028.
   */
  public static final int view_7f080034 = 2131230772;

  public static final int view_7f080035 = 2131230773;

  public static final int view_7f080036 = 2131230774;

  public static final int view_7f080037 = 2131230775;

  public static final int view_7f080038 = 2131230776;

  public static final int view_7f080039 = 2131230777;

  public static final int view_7f08003a = 2131230778;

  public static final int view_7f08003b = 2131230779;

  public static final int view_7f08003c = 2131230780;

  public static final int view_7f08003d = 2131230781;

  public static final int view_7f08003e = 2131230782;

  public static final int view_7f08003f = 2131230783;

  public static final int view_7f080040 = 2131230784;

  public static final int view_7f080041 = 2131230785;

  public static final int view_7f080042 = 2131230786;

  public static final int view_7f080043 = 2131230787;

  public static final int view_7f080044 = 2131230788;

  public static final int view_7f080045 = 2131230789;

  public static final int view_7f080046 = 2131230790;

  /**
   * Single constant at offset 0x26 = 38, value 2131230758. Offset 39 also stands alone further
   * down, and 37 ends the run that starts with view_7f08001d.
   */
  public static final int view_7f080026 = 2131230758;

  /**
   * Offsets 0x61 to 0x7a (97 to 122), 26 values from 2131230817 to 2131230842, declared ahead of
   * the lower run 0x47 to 0x60.
   */
  public static final int view_7f080061 = 2131230817;

  public static final int view_7f080062 = 2131230818;

  public static final int view_7f080063 = 2131230819;

  public static final int view_7f080064 = 2131230820;

  public static final int view_7f080065 = 2131230821;

  public static final int view_7f080066 = 2131230822;

  public static final int view_7f080067 = 2131230823;

  public static final int view_7f080068 = 2131230824;

  public static final int view_7f080069 = 2131230825;

  public static final int view_7f08006a = 2131230826;

  public static final int view_7f08006b = 2131230827;

  public static final int view_7f08006c = 2131230828;

  public static final int view_7f08006d = 2131230829;

  public static final int view_7f08006e = 2131230830;

  public static final int view_7f08006f = 2131230831;

  public static final int view_7f080070 = 2131230832;

  public static final int view_7f080071 = 2131230833;

  public static final int view_7f080072 = 2131230834;

  public static final int view_7f080073 = 2131230835;

  public static final int view_7f080074 = 2131230836;

  public static final int view_7f080075 = 2131230837;

  public static final int view_7f080076 = 2131230838;

  public static final int view_7f080077 = 2131230839;

  public static final int view_7f080078 = 2131230840;

  public static final int view_7f080079 = 2131230841;

  public static final int view_7f08007a = 2131230842;

  /**
   * Offsets 0x47 to 0x60 (71 to 96), values 2131230791 to 2131230816. This run joins the run
   * ending at 70 to the one starting at 97 with no offset left out.
   */
  public static final int view_7f080047 = 2131230791;

  public static final int view_7f080048 = 2131230792;

  public static final int view_7f080049 = 2131230793;

  public static final int view_7f08004a = 2131230794;

  public static final int view_7f08004b = 2131230795;

  public static final int view_7f08004c = 2131230796;

  public static final int view_7f08004d = 2131230797;

  public static final int view_7f08004e = 2131230798;

  public static final int view_7f08004f = 2131230799;

  public static final int view_7f080050 = 2131230800;

  public static final int view_7f080051 = 2131230801;

  public static final int view_7f080052 = 2131230802;

  public static final int view_7f080053 = 2131230803;

  public static final int view_7f080054 = 2131230804;

  public static final int view_7f080055 = 2131230805;

  public static final int view_7f080056 = 2131230806;

  public static final int view_7f080057 = 2131230807;

  public static final int view_7f080058 = 2131230808;

  public static final int view_7f080059 = 2131230809;

  public static final int view_7f08005a = 2131230810;

  public static final int view_7f08005b = 2131230811;

  public static final int view_7f08005c = 2131230812;

  public static final int view_7f08005d = 2131230813;

  public static final int view_7f08005e = 2131230814;

  public static final int view_7f08005f = 2131230815;

  public static final int view_7f080060 = 2131230816;

  /**
   * Offset 0x27, value 2131230759, alone between two runs. 2 × 16 + 7 = 39 shows how the name's
   * last two hex digits give the offset.
   */
  public static final int view_7f080027 = 2131230759;

  /**
   * Offsets 0x1d to 0x25 (29 to 37), nine values from 2131230749 to 2131230757, directly below the
   * single offsets 38 and 39.
   */
  public static final int view_7f08001d = 2131230749;

  public static final int view_7f08001e = 2131230750;

  public static final int view_7f08001f = 2131230751;

  public static final int view_7f080020 = 2131230752;

  public static final int view_7f080021 = 2131230753;

  public static final int view_7f080022 = 2131230754;

  public static final int view_7f080023 = 2131230755;

  public static final int view_7f080024 = 2131230756;

  public static final int view_7f080025 = 2131230757;

  /**
   * Offset 0x14 = 20, value 2131230740, on its own. Offset 19 and offsets 21 to 28 are declared
   * further down.
   */
  public static final int view_7f080014 = 2131230740;

  /**
   * Offsets 0x8c to 0x9b (140 to 155), 16 values from 2131230860 to 2131230875. Offsets 123 to
   * 139, just below, come in the next declarations, split in two.
   */
  public static final int view_7f08008c = 2131230860;

  public static final int view_7f08008d = 2131230861;

  public static final int view_7f08008e = 2131230862;

  public static final int view_7f08008f = 2131230863;

  public static final int view_7f080090 = 2131230864;

  public static final int view_7f080091 = 2131230865;

  public static final int view_7f080092 = 2131230866;

  public static final int view_7f080093 = 2131230867;

  public static final int view_7f080094 = 2131230868;

  public static final int view_7f080095 = 2131230869;

  public static final int view_7f080096 = 2131230870;

  public static final int view_7f080097 = 2131230871;

  public static final int view_7f080098 = 2131230872;

  public static final int view_7f080099 = 2131230873;

  public static final int view_7f08009a = 2131230874;

  public static final int view_7f08009b = 2131230875;

  /**
   * Offsets 0x7b and 0x7c (123 and 124) form a two-line run. The range continues at 125 two lines
   * later, with offset 0x13 declared in between.
   */
  public static final int view_7f08007b = 2131230843;

  public static final int view_7f08007c = 2131230844;

  /**
   * Offset 0x13 = 19, value 2131230739. It sits between two parts of a consecutive range it does
   * not belong to.
   */
  public static final int view_7f080013 = 2131230739;

  /**
   * Offsets 0x7d to 0x8b (125 to 139), 15 values from 2131230845 to 2131230859. This completes the
   * range from 123 up to the run that starts at 140.
   */
  public static final int view_7f08007d = 2131230845;

  public static final int view_7f08007e = 2131230846;

  public static final int view_7f08007f = 2131230847;

  public static final int view_7f080080 = 2131230848;

  public static final int view_7f080081 = 2131230849;

  public static final int view_7f080082 = 2131230850;

  public static final int view_7f080083 = 2131230851;

  public static final int view_7f080084 = 2131230852;

  public static final int view_7f080085 = 2131230853;

  public static final int view_7f080086 = 2131230854;

  public static final int view_7f080087 = 2131230855;

  public static final int view_7f080088 = 2131230856;

  public static final int view_7f080089 = 2131230857;

  public static final int view_7f08008a = 2131230858;

  public static final int view_7f08008b = 2131230859;

  /**
   * Offsets 0x15 to 0x1c (21 to 28), eight values from 2131230741 to 2131230748. They sit between
   * the single offset 20 and the run starting at 29.
   */
  public static final int view_7f080015 = 2131230741;

  public static final int view_7f080016 = 2131230742;

  public static final int view_7f080017 = 2131230743;

  public static final int view_7f080018 = 2131230744;

  public static final int view_7f080019 = 2131230745;

  public static final int view_7f08001a = 2131230746;

  public static final int view_7f08001b = 2131230747;

  public static final int view_7f08001c = 2131230748;

  /**
   * Lowest value in the class, offset 0, which is 2131230720 itself. The top byte 0x7f keeps this
   * and every larger member below Integer.MAX_VALUE (2147483647), so all are positive ints.
   */
  public static final int view_7f080000 = 2131230720;

  /**
   * Offsets 0xb6 to 0xcf (182 to 207), 26 values from 2131230902 to 2131230927, declared before
   * the lower run 0x9c to 0xb5.
   */
  public static final int view_7f0800b6 = 2131230902;

  public static final int view_7f0800b7 = 2131230903;

  public static final int view_7f0800b8 = 2131230904;

  public static final int view_7f0800b9 = 2131230905;

  public static final int view_7f0800ba = 2131230906;

  public static final int view_7f0800bb = 2131230907;

  public static final int view_7f0800bc = 2131230908;

  public static final int view_7f0800bd = 2131230909;

  public static final int view_7f0800be = 2131230910;

  public static final int view_7f0800bf = 2131230911;

  public static final int view_7f0800c0 = 2131230912;

  public static final int view_7f0800c1 = 2131230913;

  public static final int view_7f0800c2 = 2131230914;

  public static final int view_7f0800c3 = 2131230915;

  public static final int view_7f0800c4 = 2131230916;

  public static final int view_7f0800c5 = 2131230917;

  public static final int view_7f0800c6 = 2131230918;

  public static final int view_7f0800c7 = 2131230919;

  public static final int view_7f0800c8 = 2131230920;

  public static final int view_7f0800c9 = 2131230921;

  public static final int view_7f0800ca = 2131230922;

  public static final int view_7f0800cb = 2131230923;

  public static final int view_7f0800cc = 2131230924;

  public static final int view_7f0800cd = 2131230925;

  public static final int view_7f0800ce = 2131230926;

  public static final int view_7f0800cf = 2131230927;

  /**
   * Offsets 0x9c to 0xb5 (156 to 181), values 2131230876 to 2131230901. This run fills the space
   * between the run ending at 155 and the one starting at 182.
   */
  public static final int view_7f08009c = 2131230876;

  public static final int view_7f08009d = 2131230877;

  public static final int view_7f08009e = 2131230878;

  public static final int view_7f08009f = 2131230879;

  public static final int view_7f0800a0 = 2131230880;

  public static final int view_7f0800a1 = 2131230881;

  public static final int view_7f0800a2 = 2131230882;

  public static final int view_7f0800a3 = 2131230883;

  public static final int view_7f0800a4 = 2131230884;

  public static final int view_7f0800a5 = 2131230885;

  public static final int view_7f0800a6 = 2131230886;

  public static final int view_7f0800a7 = 2131230887;

  public static final int view_7f0800a8 = 2131230888;

  public static final int view_7f0800a9 = 2131230889;

  public static final int view_7f0800aa = 2131230890;

  public static final int view_7f0800ab = 2131230891;

  public static final int view_7f0800ac = 2131230892;

  public static final int view_7f0800ad = 2131230893;

  public static final int view_7f0800ae = 2131230894;

  public static final int view_7f0800af = 2131230895;

  public static final int view_7f0800b0 = 2131230896;

  public static final int view_7f0800b1 = 2131230897;

  public static final int view_7f0800b2 = 2131230898;

  public static final int view_7f0800b3 = 2131230899;

  public static final int view_7f0800b4 = 2131230900;

  public static final int view_7f0800b5 = 2131230901;

  /**
   * Offset 1, value 2131230721. Offsets 0 to 3 are each declared singly, and offsets 0, 1 and 2
   * each come just before a pair of 26-value runs.
   */
  public static final int view_7f080001 = 2131230721;

  /**
   * Offsets 0xea to 0x103 (234 to 259), 26 values from 2131230954 to 2131230979. The names pass
   * from two to three hex digits inside this run.
   */
  public static final int view_7f0800ea = 2131230954;

  public static final int view_7f0800eb = 2131230955;

  public static final int view_7f0800ec = 2131230956;

  public static final int view_7f0800ed = 2131230957;

  public static final int view_7f0800ee = 2131230958;

  public static final int view_7f0800ef = 2131230959;

  public static final int view_7f0800f0 = 2131230960;

  public static final int view_7f0800f1 = 2131230961;

  public static final int view_7f0800f2 = 2131230962;

  public static final int view_7f0800f3 = 2131230963;

  public static final int view_7f0800f4 = 2131230964;

  public static final int view_7f0800f5 = 2131230965;

  public static final int view_7f0800f6 = 2131230966;

  public static final int view_7f0800f7 = 2131230967;

  public static final int view_7f0800f8 = 2131230968;

  public static final int view_7f0800f9 = 2131230969;

  public static final int view_7f0800fa = 2131230970;

  public static final int view_7f0800fb = 2131230971;

  public static final int view_7f0800fc = 2131230972;

  public static final int view_7f0800fd = 2131230973;

  public static final int view_7f0800fe = 2131230974;

  public static final int view_7f0800ff = 2131230975;

  /**
   * First offset above 0xff: 0x100 = 256, so the value is 2131230720 + 256 = 2131230976. The
   * name's suffix grows to 080100, while the upper half of the value stays 0x7f08.
   */
  public static final int view_7f080100 = 2131230976;

  public static final int view_7f080101 = 2131230977;

  public static final int view_7f080102 = 2131230978;

  public static final int view_7f080103 = 2131230979;

  /**
   * Offsets 0xd0 to 0xe9 (208 to 233), values 2131230928 to 2131230953. This run sits between the
   * runs ending at 207 and starting at 234.
   */
  public static final int view_7f0800d0 = 2131230928;

  public static final int view_7f0800d1 = 2131230929;

  public static final int view_7f0800d2 = 2131230930;

  public static final int view_7f0800d3 = 2131230931;

  public static final int view_7f0800d4 = 2131230932;

  public static final int view_7f0800d5 = 2131230933;

  public static final int view_7f0800d6 = 2131230934;

  public static final int view_7f0800d7 = 2131230935;

  public static final int view_7f0800d8 = 2131230936;

  public static final int view_7f0800d9 = 2131230937;

  public static final int view_7f0800da = 2131230938;

  public static final int view_7f0800db = 2131230939;

  public static final int view_7f0800dc = 2131230940;

  public static final int view_7f0800dd = 2131230941;

  public static final int view_7f0800de = 2131230942;

  public static final int view_7f0800df = 2131230943;

  public static final int view_7f0800e0 = 2131230944;

  public static final int view_7f0800e1 = 2131230945;

  public static final int view_7f0800e2 = 2131230946;

  public static final int view_7f0800e3 = 2131230947;

  public static final int view_7f0800e4 = 2131230948;

  public static final int view_7f0800e5 = 2131230949;

  public static final int view_7f0800e6 = 2131230950;

  public static final int view_7f0800e7 = 2131230951;

  public static final int view_7f0800e8 = 2131230952;

  public static final int view_7f0800e9 = 2131230953;

  /**
   * Offset 2, value 2131230722, again a single constant ahead of a pair of runs.
   */
  public static final int view_7f080002 = 2131230722;

  /**
   * Offsets 0x11e to 0x137 (286 to 311): 0x11e = 256 + 16 + 14 = 286, so the run starts at
   * 2131231006 and ends at 2131231031.
   */
  public static final int view_7f08011e = 2131231006;

  public static final int view_7f08011f = 2131231007;

  public static final int view_7f080120 = 2131231008;

  public static final int view_7f080121 = 2131231009;

  public static final int view_7f080122 = 2131231010;

  public static final int view_7f080123 = 2131231011;

  public static final int view_7f080124 = 2131231012;

  public static final int view_7f080125 = 2131231013;

  public static final int view_7f080126 = 2131231014;

  public static final int view_7f080127 = 2131231015;

  public static final int view_7f080128 = 2131231016;

  public static final int view_7f080129 = 2131231017;

  public static final int view_7f08012a = 2131231018;

  public static final int view_7f08012b = 2131231019;

  public static final int view_7f08012c = 2131231020;

  public static final int view_7f08012d = 2131231021;

  public static final int view_7f08012e = 2131231022;

  public static final int view_7f08012f = 2131231023;

  public static final int view_7f080130 = 2131231024;

  public static final int view_7f080131 = 2131231025;

  public static final int view_7f080132 = 2131231026;

  public static final int view_7f080133 = 2131231027;

  public static final int view_7f080134 = 2131231028;

  public static final int view_7f080135 = 2131231029;

  public static final int view_7f080136 = 2131231030;

  public static final int view_7f080137 = 2131231031;

  /**
   * Offsets 0x104 to 0x11d (260 to 285), values 2131230980 to 2131231005. This run closes the
   * range between 259 and 286.
   */
  public static final int view_7f080104 = 2131230980;

  public static final int view_7f080105 = 2131230981;

  public static final int view_7f080106 = 2131230982;

  public static final int view_7f080107 = 2131230983;

  public static final int view_7f080108 = 2131230984;

  public static final int view_7f080109 = 2131230985;

  public static final int view_7f08010a = 2131230986;

  public static final int view_7f08010b = 2131230987;

  public static final int view_7f08010c = 2131230988;

  public static final int view_7f08010d = 2131230989;

  public static final int view_7f08010e = 2131230990;

  public static final int view_7f08010f = 2131230991;

  public static final int view_7f080110 = 2131230992;

  public static final int view_7f080111 = 2131230993;

  public static final int view_7f080112 = 2131230994;

  public static final int view_7f080113 = 2131230995;

  public static final int view_7f080114 = 2131230996;

  public static final int view_7f080115 = 2131230997;

  public static final int view_7f080116 = 2131230998;

  public static final int view_7f080117 = 2131230999;

  public static final int view_7f080118 = 2131231000;

  public static final int view_7f080119 = 2131231001;

  public static final int view_7f08011a = 2131231002;

  public static final int view_7f08011b = 2131231003;

  public static final int view_7f08011c = 2131231004;

  public static final int view_7f08011d = 2131231005;

  /**
   * Offset 3, value 2131230723, the last of the four single low offsets. Offset 4 starts a run
   * declared after the top run.
   */
  public static final int view_7f080003 = 2131230723;

  /**
   * Offsets 0x138 to 0x147 (312 to 327), 16 values from 2131231032 to 2131231047, the top of the
   * class. Unlike the other long runs, it is not paired with a lower run.
   */
  public static final int view_7f080138 = 2131231032;

  public static final int view_7f080139 = 2131231033;

  public static final int view_7f08013a = 2131231034;

  public static final int view_7f08013b = 2131231035;

  public static final int view_7f08013c = 2131231036;

  public static final int view_7f08013d = 2131231037;

  public static final int view_7f08013e = 2131231038;

  public static final int view_7f08013f = 2131231039;

  public static final int view_7f080140 = 2131231040;

  public static final int view_7f080141 = 2131231041;

  public static final int view_7f080142 = 2131231042;

  public static final int view_7f080143 = 2131231043;

  public static final int view_7f080144 = 2131231044;

  public static final int view_7f080145 = 2131231045;

  public static final int view_7f080146 = 2131231046;

  /**
   * Largest value, 2131230720 + 327 = 2131231047. An array indexed by offset needs 328 slots to
   * hold every member.
   */
  public static final int view_7f080147 = 2131231047;

  /**
   * Offsets 4 to 9, six values from 2131230724 to 2131230729. They are declared after the top run
   * and before offsets 40 to 51.
   */
  public static final int view_7f080004 = 2131230724;

  public static final int view_7f080005 = 2131230725;

  public static final int view_7f080006 = 2131230726;

  public static final int view_7f080007 = 2131230727;

  public static final int view_7f080008 = 2131230728;

  public static final int view_7f080009 = 2131230729;

  /**
   * Offsets 0x28 to 0x33 (40 to 51), twelve values from 2131230760 to 2131230771. They join the
   * single offset 39 to the run starting at 52.
   */
  public static final int view_7f080028 = 2131230760;

  public static final int view_7f080029 = 2131230761;

  public static final int view_7f08002a = 2131230762;

  public static final int view_7f08002b = 2131230763;

  public static final int view_7f08002c = 2131230764;

  public static final int view_7f08002d = 2131230765;

  public static final int view_7f08002e = 2131230766;

  public static final int view_7f08002f = 2131230767;

  public static final int view_7f080030 = 2131230768;

  public static final int view_7f080031 = 2131230769;

  public static final int view_7f080032 = 2131230770;

  public static final int view_7f080033 = 2131230771;

  /**
   * Offset 0x0a = 10, value 2131230730. Together with offset 11 on the next line, it closes the
   * only gap left, between offsets 9 and 12.
   */
  public static final int view_7f08000a = 2131230730;

  /**
   * Last declared line, offset 0x0b = 11, value 2131230731. The highest value is not here but in
   * the run starting with view_7f080138.
   */
  public static final int view_7f08000b = 2131230731;
}
