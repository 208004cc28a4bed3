/*
 * Holds a flat table of integer identifiers as public static final int fields, each set to the
 * number its own name carries, so other code can refer to a value by name instead of repeating the
 * literal. The class has no methods and no state beyond these constants. Each initializer is a
 * literal, so the compiler treats every field as a compile-time constant and copies its number
 * into any class that reads it. Declaration order is not numeric, and values that sit next to each
 * other are often declared far apart.
 */
package com.evrefen.res;

/**
 * Final, so no subclass can add to or shadow these fields; Java still supplies an implicit public
 * no-argument constructor, but an instance carries nothing beyond the static fields.
 */
public final class AttrIds {
  /**
   * 2130772111, 2130772108 and 2130772119 fill the three holes in the twelve-field block at the
   * end of the class, so together they cover every value from 2130772106 to 2130772120 exactly
   * once.
   */
  public static final int attrId2130772111 = 2130772111;

  public static final int attrId2130772108 = 2130772108;

  public static final int attrId2130772119 = 2130772119;

  public static final int attrId2130772096 = 2130772096;

  public static final int attrId2130772097 = 2130772097;

  /**
   * Declared in descending order, 2130772307 before 2130772306; nothing depends on field order,
   * because every field is read by name.
   */
  public static final int attrId2130772307 = 2130772307;

  public static final int attrId2130772306 = 2130772306;

  public static final int attrId2130772139 = 2130772139;

  public static final int attrId2130772281 = 2130772281;

  public static final int attrId2130772378 = 2130772378;

  /**
   * This field and the next three hold 2130772175 through 2130772178 in mixed order; the
   * neighbouring values 2130772174 and 2130772179 are declared much further down.
   */
  public static final int attrId2130772176 = 2130772176;

  public static final int attrId2130772177 = 2130772177;

  public static final int attrId2130772175 = 2130772175;

  public static final int attrId2130772178 = 2130772178;

  public static final int attrId2130772212 = 2130772212;

  public static final int attrId2130772232 = 2130772232;

  public static final int attrId2130772302 = 2130772302;

  public static final int attrId2130772250 = 2130772250;

  public static final int attrId2130772251 = 2130772251;

  public static final int attrId2130772183 = 2130772183;

  /**
   * This field and the four after it count down by one, from 2130772081 to 2130772077.
   */
  public static final int attrId2130772081 = 2130772081;

  public static final int attrId2130772080 = 2130772080;

  public static final int attrId2130772079 = 2130772079;

  public static final int attrId2130772078 = 2130772078;

  public static final int attrId2130772077 = 2130772077;

  /**
   * Any class that reads a field like this gets the literal compiled in, so changing the number
   * here without recompiling those readers leaves them using the old value.
   */
  public static final int attrId2130772038 = 2130772038;

  public static final int attrId2130772104 = 2130772104;

  public static final int attrId2130772186 = 2130772186;

  public static final int attrId2130772187 = 2130772187;

  public static final int attrId2130772369 = 2130772369;

  public static final int attrId2130772056 = 2130772056;

  /**
   * Literals like this stay below Integer.MAX_VALUE (2147483647) by about seventeen million, so
   * they compile as plain int literals; a value past that bound would be a compile error for an
   * int field.
   */
  public static final int attrId2130772463 = 2130772463;

  public static final int attrId2130772462 = 2130772462;

  public static final int attrId2130772227 = 2130772227;

  public static final int attrId2130772221 = 2130772221;

  public static final int attrId2130772246 = 2130772246;

  /**
   * This field and the nine below mix values from 2130772165 to 2130772174 with one outlier,
   * 2130772199; 2130772173, the only value of that span not among them, is declared further down.
   */
  public static final int attrId2130772167 = 2130772167;

  public static final int attrId2130772174 = 2130772174;

  public static final int attrId2130772171 = 2130772171;

  public static final int attrId2130772169 = 2130772169;

  public static final int attrId2130772170 = 2130772170;

  public static final int attrId2130772168 = 2130772168;

  public static final int attrId2130772199 = 2130772199;

  public static final int attrId2130772165 = 2130772165;

  public static final int attrId2130772166 = 2130772166;

  public static final int attrId2130772172 = 2130772172;

  public static final int attrId2130772374 = 2130772374;

  /**
   * Its neighbouring values 2130771969, 2130771970 and 2130771971 are spread through the class
   * rather than declared beside it.
   */
  public static final int attrId2130771968 = 2130771968;

  public static final int attrId2130772308 = 2130772308;

  /**
   * These four hold 2130772049, 2130772053, 2130772050 and 2130772051; 2130772052, which fits
   * between them, is declared further down beside 2130772048.
   */
  public static final int attrId2130772049 = 2130772049;

  public static final int attrId2130772053 = 2130772053;

  public static final int attrId2130772050 = 2130772050;

  public static final int attrId2130772051 = 2130772051;

  public static final int attrId2130772282 = 2130772282;

  public static final int attrId2130772040 = 2130772040;

  public static final int attrId2130772039 = 2130772039;

  /**
   * 2130772482 and 2130772483 are declared together in ascending order, while 2130772481 and
   * 2130772480 appear separately further down.
   */
  public static final int attrId2130772482 = 2130772482;

  public static final int attrId2130772483 = 2130772483;

  public static final int attrId2130772252 = 2130772252;

  public static final int attrId2130772259 = 2130772259;

  public static final int attrId2130772210 = 2130772210;

  public static final int attrId2130772364 = 2130772364;

  public static final int attrId2130772209 = 2130772209;

  public static final int attrId2130772211 = 2130772211;

  public static final int attrId2130772257 = 2130772257;

  /**
   * Each field's number also appears in its name, and field names must be unique, so no two fields
   * here share a value; any of them can therefore serve as distinct case labels in the same
   * switch.
   */
  public static final int attrId2130772136 = 2130772136;

  public static final int attrId2130772243 = 2130772243;

  public static final int attrId2130772244 = 2130772244;

  public static final int attrId2130772133 = 2130772133;

  public static final int attrId2130772181 = 2130772181;

  public static final int attrId2130772182 = 2130772182;

  public static final int attrId2130772180 = 2130772180;

  public static final int attrId2130772132 = 2130772132;

  public static final int attrId2130772461 = 2130772461;

  public static final int attrId2130772059 = 2130772059;

  public static final int attrId2130772184 = 2130772184;

  public static final int attrId2130772185 = 2130772185;

  public static final int attrId2130772233 = 2130772233;

  /**
   * Name and value carry the same digits, but code reading the field sees only the value; editing
   * one without the other would leave the name pointing at a different number.
   */
  public static final int attrId2130772234 = 2130772234;

  public static final int attrId2130772105 = 2130772105;

  public static final int attrId2130772441 = 2130772441;

  public static final int attrId2130772058 = 2130772058;

  public static final int attrId2130772065 = 2130772065;

  public static final int attrId2130772228 = 2130772228;

  /**
   * This field and the five after it hold each value from 2130772215 to 2130772220 once, in mixed
   * order.
   */
  public static final int attrId2130772215 = 2130772215;

  public static final int attrId2130772219 = 2130772219;

  public static final int attrId2130772218 = 2130772218;

  public static final int attrId2130772216 = 2130772216;

  public static final int attrId2130772217 = 2130772217;

  public static final int attrId2130772220 = 2130772220;

  public static final int attrId2130772255 = 2130772255;

  public static final int attrId2130772270 = 2130772270;

  public static final int attrId2130772276 = 2130772276;

  public static final int attrId2130772277 = 2130772277;

  /**
   * This field and the four after it cover 2130772346 to 2130772350, each value once.
   */
  public static final int attrId2130772346 = 2130772346;

  public static final int attrId2130772349 = 2130772349;

  public static final int attrId2130772350 = 2130772350;

  public static final int attrId2130772347 = 2130772347;

  public static final int attrId2130772348 = 2130772348;

  public static final int attrId2130772267 = 2130772267;

  public static final int attrId2130772082 = 2130772082;

  /**
   * These five hold 2130772260, 2130772261 and 2130772263 to 2130772265; 2130772262 from the same
   * span is declared further down.
   */
  public static final int attrId2130772260 = 2130772260;

  public static final int attrId2130772263 = 2130772263;

  public static final int attrId2130772264 = 2130772264;

  public static final int attrId2130772265 = 2130772265;

  public static final int attrId2130772261 = 2130772261;

  public static final int attrId2130772048 = 2130772048;

  public static final int attrId2130772052 = 2130772052;

  public static final int attrId2130772222 = 2130772222;

  public static final int attrId2130772173 = 2130772173;

  /**
   * These four cover 2130772442 to 2130772445, with the last two declared in reverse.
   */
  public static final int attrId2130772442 = 2130772442;

  public static final int attrId2130772443 = 2130772443;

  public static final int attrId2130772445 = 2130772445;

  public static final int attrId2130772444 = 2130772444;

  public static final int attrId2130772041 = 2130772041;

  public static final int attrId2130772368 = 2130772368;

  public static final int attrId2130772125 = 2130772125;

  public static final int attrId2130772124 = 2130772124;

  public static final int attrId2130772031 = 2130772031;

  public static final int attrId2130772037 = 2130772037;

  public static final int attrId2130772138 = 2130772138;

  public static final int attrId2130772299 = 2130772299;

  public static final int attrId2130772137 = 2130772137;

  public static final int attrId2130772248 = 2130772248;

  public static final int attrId2130771969 = 2130771969;

  public static final int attrId2130772156 = 2130772156;

  public static final int attrId2130772128 = 2130772128;

  public static final int attrId2130772145 = 2130772145;

  public static final int attrId2130772144 = 2130772144;

  public static final int attrId2130772188 = 2130772188;

  public static final int attrId2130772054 = 2130772054;

  public static final int attrId2130772440 = 2130772440;

  public static final int attrId2130772098 = 2130772098;

  public static final int attrId2130772318 = 2130772318;

  public static final int attrId2130772316 = 2130772316;

  public static final int attrId2130772235 = 2130772235;

  public static final int attrId2130772365 = 2130772365;

  public static final int attrId2130772342 = 2130772342;

  public static final int attrId2130772238 = 2130772238;

  public static final int attrId2130772240 = 2130772240;

  public static final int attrId2130772237 = 2130772237;

  public static final int attrId2130772230 = 2130772230;

  public static final int attrId2130772231 = 2130772231;

  /**
   * Starts sixteen fields with consecutive values from 2130771972 to 2130771987 in ascending
   * order; every value is its own literal, so adding a field nearby means no other value has to
   * change.
   */
  public static final int attrId2130771972 = 2130771972;

  public static final int attrId2130771973 = 2130771973;

  public static final int attrId2130771974 = 2130771974;

  public static final int attrId2130771975 = 2130771975;

  public static final int attrId2130771976 = 2130771976;

  public static final int attrId2130771977 = 2130771977;

  public static final int attrId2130771978 = 2130771978;

  public static final int attrId2130771979 = 2130771979;

  public static final int attrId2130771980 = 2130771980;

  public static final int attrId2130771981 = 2130771981;

  public static final int attrId2130771982 = 2130771982;

  public static final int attrId2130771983 = 2130771983;

  public static final int attrId2130771984 = 2130771984;

  public static final int attrId2130771985 = 2130771985;

  public static final int attrId2130771986 = 2130771986;

  public static final int attrId2130771987 = 2130771987;

  public static final int attrId2130772262 = 2130772262;

  public static final int attrId2130772266 = 2130772266;

  public static final int attrId2130772268 = 2130772268;

  public static final int attrId2130772269 = 2130772269;

  public static final int attrId2130772249 = 2130772249;

  public static final int attrId2130772370 = 2130772370;

  public static final int attrId2130772319 = 2130772319;

  public static final int attrId2130771970 = 2130771970;

  public static final int attrId2130772047 = 2130772047;

  public static final int attrId2130772446 = 2130772446;

  public static final int attrId2130772439 = 2130772439;

  public static final int attrId2130772438 = 2130772438;

  public static final int attrId2130772130 = 2130772130;

  public static final int attrId2130772042 = 2130772042;

  public static final int attrId2130772035 = 2130772035;

  public static final int attrId2130772310 = 2130772310;

  public static final int attrId2130772311 = 2130772311;

  public static final int attrId2130772366 = 2130772366;

  public static final int attrId2130772146 = 2130772146;

  public static final int attrId2130772044 = 2130772044;

  public static final int attrId2130772057 = 2130772057;

  public static final int attrId2130772363 = 2130772363;

  public static final int attrId2130771971 = 2130771971;

  public static final int attrId2130772317 = 2130772317;

  public static final int attrId2130772315 = 2130772315;

  public static final int attrId2130772046 = 2130772046;

  public static final int attrId2130772103 = 2130772103;

  public static final int attrId2130772013 = 2130772013;

  public static final int attrId2130772241 = 2130772241;

  public static final int attrId2130772239 = 2130772239;

  public static final int attrId2130772014 = 2130772014;

  public static final int attrId2130772068 = 2130772068;

  public static final int attrId2130772069 = 2130772069;

  public static final int attrId2130772164 = 2130772164;

  public static final int attrId2130772126 = 2130772126;

  public static final int attrId2130772063 = 2130772063;

  public static final int attrId2130772060 = 2130772060;

  public static final int attrId2130772196 = 2130772196;

  /**
   * These six hold 2130772151 to 2130772155 plus 2130772157, the first of them declared ahead of
   * the rest; 2130772156, which fits between them, is declared much earlier.
   */
  public static final int attrId2130772157 = 2130772157;

  public static final int attrId2130772151 = 2130772151;

  public static final int attrId2130772153 = 2130772153;

  public static final int attrId2130772152 = 2130772152;

  public static final int attrId2130772154 = 2130772154;

  public static final int attrId2130772155 = 2130772155;

  public static final int attrId2130772036 = 2130772036;

  public static final int attrId2130772466 = 2130772466;

  public static final int attrId2130772410 = 2130772410;

  public static final int attrId2130772460 = 2130772460;

  public static final int attrId2130772297 = 2130772297;

  public static final int attrId2130772314 = 2130772314;

  public static final int attrId2130772061 = 2130772061;

  public static final int attrId2130772465 = 2130772465;

  public static final int attrId2130772464 = 2130772464;

  /**
   * Starts a run climbing by one from 2130771988 to 2130772012, carrying on in value from the
   * sixteen-field run above although it sits elsewhere in the class.
   */
  public static final int attrId2130771988 = 2130771988;

  public static final int attrId2130771989 = 2130771989;

  public static final int attrId2130771990 = 2130771990;

  public static final int attrId2130771991 = 2130771991;

  public static final int attrId2130771992 = 2130771992;

  public static final int attrId2130771993 = 2130771993;

  public static final int attrId2130771994 = 2130771994;

  public static final int attrId2130771995 = 2130771995;

  public static final int attrId2130771996 = 2130771996;

  public static final int attrId2130771997 = 2130771997;

  public static final int attrId2130771998 = 2130771998;

  public static final int attrId2130771999 = 2130771999;

  public static final int attrId2130772000 = 2130772000;

  public static final int attrId2130772001 = 2130772001;

  public static final int attrId2130772002 = 2130772002;

  public static final int attrId2130772003 = 2130772003;

  public static final int attrId2130772004 = 2130772004;

  public static final int attrId2130772005 = 2130772005;

  /**
   * 2130772242 interrupts the ascending run around it; the fields before and after it hold
   * 2130772005 and 2130772006.
   */
  public static final int attrId2130772242 = 2130772242;

  public static final int attrId2130772006 = 2130772006;

  public static final int attrId2130772007 = 2130772007;

  public static final int attrId2130772008 = 2130772008;

  public static final int attrId2130772009 = 2130772009;

  public static final int attrId2130772010 = 2130772010;

  public static final int attrId2130772011 = 2130772011;

  public static final int attrId2130772012 = 2130772012;

  public static final int attrId2130772100 = 2130772100;

  public static final int attrId2130772279 = 2130772279;

  public static final int attrId2130772045 = 2130772045;

  public static final int attrId2130772043 = 2130772043;

  public static final int attrId2130772376 = 2130772376;

  public static final int attrId2130772367 = 2130772367;

  /**
   * Four ascending fields from 2130772189 to 2130772192.
   */
  public static final int attrId2130772189 = 2130772189;

  public static final int attrId2130772190 = 2130772190;

  public static final int attrId2130772191 = 2130772191;

  public static final int attrId2130772192 = 2130772192;

  public static final int attrId2130772274 = 2130772274;

  public static final int attrId2130772275 = 2130772275;

  public static final int attrId2130772344 = 2130772344;

  public static final int attrId2130772254 = 2130772254;

  /**
   * This field and the nine after it hold each value from 2130772285 to 2130772294 once, in mixed
   * order.
   */
  public static final int attrId2130772285 = 2130772285;

  public static final int attrId2130772290 = 2130772290;

  public static final int attrId2130772289 = 2130772289;

  public static final int attrId2130772287 = 2130772287;

  public static final int attrId2130772288 = 2130772288;

  public static final int attrId2130772291 = 2130772291;

  public static final int attrId2130772286 = 2130772286;

  public static final int attrId2130772293 = 2130772293;

  public static final int attrId2130772294 = 2130772294;

  public static final int attrId2130772292 = 2130772292;

  public static final int attrId2130772226 = 2130772226;

  public static final int attrId2130772225 = 2130772225;

  public static final int attrId2130772372 = 2130772372;

  public static final int attrId2130772030 = 2130772030;

  public static final int attrId2130772303 = 2130772303;

  public static final int attrId2130772338 = 2130772338;

  public static final int attrId2130772283 = 2130772283;

  public static final int attrId2130772340 = 2130772340;

  public static final int attrId2130772480 = 2130772480;

  public static final int attrId2130772479 = 2130772479;

  public static final int attrId2130772341 = 2130772341;

  public static final int attrId2130772161 = 2130772161;

  public static final int attrId2130772163 = 2130772163;

  public static final int attrId2130772162 = 2130772162;

  /**
   * These five cover 2130772447 to 2130772451, the first three in descending order.
   */
  public static final int attrId2130772449 = 2130772449;

  public static final int attrId2130772448 = 2130772448;

  public static final int attrId2130772447 = 2130772447;

  public static final int attrId2130772450 = 2130772450;

  public static final int attrId2130772451 = 2130772451;

  public static final int attrId2130772272 = 2130772272;

  public static final int attrId2130772273 = 2130772273;

  public static final int attrId2130772142 = 2130772142;

  public static final int attrId2130772055 = 2130772055;

  public static final int attrId2130772143 = 2130772143;

  public static final int attrId2130772312 = 2130772312;

  public static final int attrId2130772284 = 2130772284;

  public static final int attrId2130772256 = 2130772256;

  public static final int attrId2130772280 = 2130772280;

  public static final int attrId2130772278 = 2130772278;

  public static final int attrId2130772099 = 2130772099;

  public static final int attrId2130772468 = 2130772468;

  public static final int attrId2130772034 = 2130772034;

  public static final int attrId2130772375 = 2130772375;

  /**
   * This field and the nineteen after it hold values from 2130772417 to 2130772437, except one
   * holding 2130772195; 2130772420 and 2130772421 from that span are declared further down
   * instead.
   */
  public static final int attrId2130772418 = 2130772418;

  public static final int attrId2130772419 = 2130772419;

  public static final int attrId2130772195 = 2130772195;

  public static final int attrId2130772417 = 2130772417;

  public static final int attrId2130772425 = 2130772425;

  public static final int attrId2130772424 = 2130772424;

  public static final int attrId2130772427 = 2130772427;

  public static final int attrId2130772422 = 2130772422;

  public static final int attrId2130772423 = 2130772423;

  public static final int attrId2130772429 = 2130772429;

  public static final int attrId2130772428 = 2130772428;

  public static final int attrId2130772426 = 2130772426;

  public static final int attrId2130772437 = 2130772437;

  public static final int attrId2130772436 = 2130772436;

  public static final int attrId2130772435 = 2130772435;

  public static final int attrId2130772433 = 2130772433;

  public static final int attrId2130772434 = 2130772434;

  public static final int attrId2130772432 = 2130772432;

  public static final int attrId2130772430 = 2130772430;

  public static final int attrId2130772431 = 2130772431;

  public static final int attrId2130772076 = 2130772076;

  public static final int attrId2130772121 = 2130772121;

  public static final int attrId2130772158 = 2130772158;

  public static final int attrId2130772371 = 2130772371;

  public static final int attrId2130772150 = 2130772150;

  public static final int attrId2130772193 = 2130772193;

  public static final int attrId2130772134 = 2130772134;

  public static final int attrId2130772135 = 2130772135;

  public static final int attrId2130772304 = 2130772304;

  public static final int attrId2130772298 = 2130772298;

  public static final int attrId2130772421 = 2130772421;

  public static final int attrId2130772064 = 2130772064;

  public static final int attrId2130772062 = 2130772062;

  public static final int attrId2130772343 = 2130772343;

  public static final int attrId2130772247 = 2130772247;

  public static final int attrId2130772129 = 2130772129;

  public static final int attrId2130772194 = 2130772194;

  public static final int attrId2130772420 = 2130772420;

  public static final int attrId2130772070 = 2130772070;

  public static final int attrId2130772345 = 2130772345;

  public static final int attrId2130772339 = 2130772339;

  public static final int attrId2130772066 = 2130772066;

  public static final int attrId2130772067 = 2130772067;

  public static final int attrId2130772236 = 2130772236;

  public static final int attrId2130772223 = 2130772223;

  public static final int attrId2130772313 = 2130772313;

  public static final int attrId2130772377 = 2130772377;

  public static final int attrId2130772032 = 2130772032;

  public static final int attrId2130772453 = 2130772453;

  public static final int attrId2130772094 = 2130772094;

  public static final int attrId2130772459 = 2130772459;

  public static final int attrId2130772452 = 2130772452;

  public static final int attrId2130772467 = 2130772467;

  public static final int attrId2130772033 = 2130772033;

  public static final int attrId2130772224 = 2130772224;

  public static final int attrId2130772141 = 2130772141;

  public static final int attrId2130772140 = 2130772140;

  public static final int attrId2130772198 = 2130772198;

  public static final int attrId2130772197 = 2130772197;

  public static final int attrId2130772309 = 2130772309;

  public static final int attrId2130772413 = 2130772413;

  public static final int attrId2130772414 = 2130772414;

  public static final int attrId2130772415 = 2130772415;

  public static final int attrId2130772258 = 2130772258;

  public static final int attrId2130772271 = 2130772271;

  public static final int attrId2130772373 = 2130772373;

  /**
   * This field and the nine after it cover 2130772083 to 2130772092 exactly once each, with
   * 2130772084 declared last.
   */
  public static final int attrId2130772083 = 2130772083;

  public static final int attrId2130772085 = 2130772085;

  public static final int attrId2130772086 = 2130772086;

  public static final int attrId2130772090 = 2130772090;

  public static final int attrId2130772088 = 2130772088;

  public static final int attrId2130772087 = 2130772087;

  public static final int attrId2130772089 = 2130772089;

  public static final int attrId2130772091 = 2130772091;

  public static final int attrId2130772092 = 2130772092;

  public static final int attrId2130772084 = 2130772084;

  public static final int attrId2130772159 = 2130772159;

  public static final int attrId2130772160 = 2130772160;

  public static final int attrId2130772123 = 2130772123;

  public static final int attrId2130772148 = 2130772148;

  public static final int attrId2130772147 = 2130772147;

  public static final int attrId2130772122 = 2130772122;

  public static final int attrId2130772179 = 2130772179;

  public static final int attrId2130772245 = 2130772245;

  public static final int attrId2130772149 = 2130772149;

  public static final int attrId2130772481 = 2130772481;

  public static final int attrId2130772253 = 2130772253;

  public static final int attrId2130772416 = 2130772416;

  public static final int attrId2130772411 = 2130772411;

  public static final int attrId2130772412 = 2130772412;

  /**
   * These five cover 2130772071 to 2130772075, starting at 2130772073 and wrapping back to the two
   * lower values.
   */
  public static final int attrId2130772073 = 2130772073;

  public static final int attrId2130772074 = 2130772074;

  public static final int attrId2130772075 = 2130772075;

  public static final int attrId2130772071 = 2130772071;

  public static final int attrId2130772072 = 2130772072;

  public static final int attrId2130772029 = 2130772029;

  public static final int attrId2130772229 = 2130772229;

  /**
   * These five cover 2130772454 to 2130772458 once each, in mixed order.
   */
  public static final int attrId2130772454 = 2130772454;

  public static final int attrId2130772458 = 2130772458;

  public static final int attrId2130772456 = 2130772456;

  public static final int attrId2130772455 = 2130772455;

  public static final int attrId2130772457 = 2130772457;

  public static final int attrId2130772093 = 2130772093;

  public static final int attrId2130772095 = 2130772095;

  public static final int attrId2130772101 = 2130772101;

  public static final int attrId2130772102 = 2130772102;

  public static final int attrId2130772131 = 2130772131;

  public static final int attrId2130772127 = 2130772127;

  public static final int attrId2130772305 = 2130772305;

  /**
   * Begins the closing twelve-field block for values 2130772106 to 2130772120; the three values of
   * that span not here are declared at the top of the class.
   */
  public static final int attrId2130772106 = 2130772106;

  public static final int attrId2130772107 = 2130772107;

  public static final int attrId2130772110 = 2130772110;

  public static final int attrId2130772109 = 2130772109;

  public static final int attrId2130772112 = 2130772112;

  public static final int attrId2130772114 = 2130772114;

  public static final int attrId2130772113 = 2130772113;

  public static final int attrId2130772118 = 2130772118;

  public static final int attrId2130772115 = 2130772115;

  public static final int attrId2130772120 = 2130772120;

  public static final int attrId2130772116 = 2130772116;

  public static final int attrId2130772117 = 2130772117;
}
