/*
 * Supplies 188 named int compile-time constants and no behavior. Each field's name is stringId
 * followed by its own value, so a value cannot be declared twice without a name clash. Values span
 * 2131623936 to 2131624881, the highest range among the seven constant classes, and none is shared
 * with another of them. Fields follow no numeric order, and Java inlines each value at the point
 * of use, so callers built against an older value keep it until recompiled.
 */
package com.evrefen.res;

public final class StringRes {

	/**
	 * The first field sits in the middle of the range. Declaration order follows neither value nor
	 * any sorting the compiler relies on, so new fields may go anywhere.
	 */
	public static final int stringId2131623997 = 2131623997;
	public static final int stringId2131624068 = 2131624068;
	/**
	 * 2131623969, 2131623970 and 2131623971 appear in ascending order but are separated by
	 * unrelated fields, as happens with many fields here.
	 */
	public static final int stringId2131623969 = 2131623969;
	public static final int stringId2131624037 = 2131624037;
	public static final int stringId2131624018 = 2131624018;
	public static final int stringId2131624000 = 2131624000;
	public static final int stringId2131623970 = 2131623970;
	public static final int stringId2131624029 = 2131624029;
	public static final int stringId2131624019 = 2131624019;
	public static final int stringId2131624001 = 2131624001;
	public static final int stringId2131624055 = 2131624055;
	/**
	 * 2131624454 belongs to the block 2131624453 to 2131624468. All sixteen values of that block
	 * are declared in this class, scattered across it.
	 */
	public static final int stringId2131624454 = 2131624454;
	public static final int stringId2131624002 = 2131624002;
	public static final int stringId2131624022 = 2131624022;
	public static final int stringId2131624023 = 2131624023;
	public static final int stringId2131624003 = 2131624003;
	public static final int stringId2131624004 = 2131624004;
	public static final int stringId2131623971 = 2131623971;
	public static final int stringId2131624071 = 2131624071;
	public static final int stringId2131624462 = 2131624462;
	public static final int stringId2131624013 = 2131624013;
	public static final int stringId2131624014 = 2131624014;
	public static final int stringId2131624038 = 2131624038;
	/**
	 * 2131624136 stands on its own between the lowest band, which ends at 2131624094, and the
	 * 2131624250-to-2131624262 block; neighbouring lines say nothing about its value.
	 */
	public static final int stringId2131624136 = 2131624136;
	public static final int stringId2131624058 = 2131624058;
	public static final int stringId2131624252 = 2131624252;
	public static final int stringId2131624031 = 2131624031;
	public static final int stringId2131624028 = 2131624028;
	public static final int stringId2131624020 = 2131624020;
	public static final int stringId2131623940 = 2131623940;
	public static final int stringId2131623941 = 2131623941;
	public static final int stringId2131623982 = 2131623982;
	public static final int stringId2131624054 = 2131624054;
	public static final int stringId2131624467 = 2131624467;
	public static final int stringId2131624039 = 2131624039;
	public static final int stringId2131624051 = 2131624051;
	public static final int stringId2131624463 = 2131624463;
	public static final int stringId2131624021 = 2131624021;
	public static final int stringId2131623942 = 2131623942;
	public static final int stringId2131624251 = 2131624251;
	public static final int stringId2131624007 = 2131624007;
	public static final int stringId2131623943 = 2131623943;
	public static final int stringId2131623944 = 2131623944;
	public static final int stringId2131623978 = 2131623978;
	public static final int stringId2131624053 = 2131624053;
	/**
	 * Largest value in the class. Integer.MAX_VALUE is only 15858766 above it, the smallest
	 * headroom of any constant here, yet all values remain positive ints.
	 */
	public static final int stringId2131624881 = 2131624881;
	public static final int stringId2131624456 = 2131624456;
	public static final int stringId2131624544 = 2131624544;
	public static final int stringId2131624030 = 2131624030;
	public static final int stringId2131624017 = 2131624017;
	public static final int stringId2131623992 = 2131623992;
	public static final int stringId2131624257 = 2131624257;
	public static final int stringId2131624040 = 2131624040;
	public static final int stringId2131624065 = 2131624065;
	public static final int stringId2131624064 = 2131624064;
	public static final int stringId2131624078 = 2131624078;
	public static final int stringId2131624052 = 2131624052;
	public static final int stringId2131624254 = 2131624254;
	/**
	 * These four count down, from 2131624261 to 2131624258, so order within the file can even run
	 * backwards. All thirteen values from 2131624250 to 2131624262 are declared across the class.
	 */
	public static final int stringId2131624261 = 2131624261;
	public static final int stringId2131624260 = 2131624260;
	public static final int stringId2131624259 = 2131624259;
	public static final int stringId2131624258 = 2131624258;
	public static final int stringId2131623981 = 2131623981;
	public static final int stringId2131624082 = 2131624082;
	public static final int stringId2131624005 = 2131624005;
	public static final int stringId2131624468 = 2131624468;
	public static final int stringId2131623987 = 2131623987;
	public static final int stringId2131623988 = 2131623988;
	public static final int stringId2131623989 = 2131623989;
	public static final int stringId2131624050 = 2131624050;
	public static final int stringId2131624070 = 2131624070;
	public static final int stringId2131624015 = 2131624015;
	public static final int stringId2131624016 = 2131624016;
	public static final int stringId2131624006 = 2131624006;
	public static final int stringId2131624024 = 2131624024;
	public static final int stringId2131624025 = 2131624025;
	public static final int stringId2131624026 = 2131624026;
	public static final int stringId2131624027 = 2131624027;
	public static final int stringId2131624044 = 2131624044;
	public static final int stringId2131624032 = 2131624032;
	/**
	 * 2131624084 is declared before 2131624083. All twelve values from 2131624083 to 2131624094
	 * appear in this class, mostly in the lines that follow, with 2131624091 placed further down.
	 */
	public static final int stringId2131624084 = 2131624084;
	public static final int stringId2131624083 = 2131624083;
	public static final int stringId2131624085 = 2131624085;
	public static final int stringId2131624090 = 2131624090;
	public static final int stringId2131624086 = 2131624086;
	public static final int stringId2131624092 = 2131624092;
	public static final int stringId2131624087 = 2131624087;
	public static final int stringId2131624088 = 2131624088;
	public static final int stringId2131624089 = 2131624089;
	public static final int stringId2131624093 = 2131624093;
	public static final int stringId2131624094 = 2131624094;
	public static final int stringId2131624072 = 2131624072;
	public static final int stringId2131623983 = 2131623983;
	public static final int stringId2131623984 = 2131623984;
	public static final int stringId2131623985 = 2131623985;
	/**
	 * 2131624250 is followed by 2131624256 and then 2131624255, another reversed pair inside the
	 * 2131624250-to-2131624262 block.
	 */
	public static final int stringId2131624250 = 2131624250;
	public static final int stringId2131624256 = 2131624256;
	public static final int stringId2131624255 = 2131624255;
	public static final int stringId2131623991 = 2131623991;
	public static final int stringId2131624056 = 2131624056;
	public static final int stringId2131623951 = 2131623951;
	public static final int stringId2131623965 = 2131623965;
	public static final int stringId2131623968 = 2131623968;
	public static final int stringId2131623994 = 2131623994;
	public static final int stringId2131623995 = 2131623995;
	public static final int stringId2131623996 = 2131623996;
	public static final int stringId2131623972 = 2131623972;
	public static final int stringId2131623979 = 2131623979;
	public static final int stringId2131624465 = 2131624465;
	public static final int stringId2131624459 = 2131624459;
	public static final int stringId2131624458 = 2131624458;
	public static final int stringId2131623967 = 2131623967;
	public static final int stringId2131624011 = 2131624011;
	public static final int stringId2131623964 = 2131623964;
	public static final int stringId2131624057 = 2131624057;
	/**
	 * 2131623945 to 2131623950 are split over this region and interleaved with fields from other
	 * bands, such as 2131624073 and 2131624464.
	 */
	public static final int stringId2131623945 = 2131623945;
	public static final int stringId2131624012 = 2131624012;
	public static final int stringId2131623946 = 2131623946;
	public static final int stringId2131623947 = 2131623947;
	public static final int stringId2131624073 = 2131624073;
	public static final int stringId2131624008 = 2131624008;
	public static final int stringId2131624464 = 2131624464;
	public static final int stringId2131624460 = 2131624460;
	public static final int stringId2131623948 = 2131623948;
	public static final int stringId2131623949 = 2131623949;
	public static final int stringId2131623950 = 2131623950;
	public static final int stringId2131623993 = 2131623993;
	public static final int stringId2131623990 = 2131623990;
	public static final int stringId2131624063 = 2131624063;
	public static final int stringId2131624059 = 2131624059;
	public static final int stringId2131624060 = 2131624060;
	public static final int stringId2131624045 = 2131624045;
	public static final int stringId2131624033 = 2131624033;
	public static final int stringId2131623986 = 2131623986;
	public static final int stringId2131623963 = 2131623963;
	/**
	 * 2131624880 pairs with 2131624881, which is declared much earlier. Together they are the two
	 * highest values, 336 above the next highest, 2131624544.
	 */
	public static final int stringId2131624880 = 2131624880;
	public static final int stringId2131624041 = 2131624041;
	public static final int stringId2131623966 = 2131623966;
	public static final int stringId2131623999 = 2131623999;
	public static final int stringId2131624009 = 2131624009;
	public static final int stringId2131624455 = 2131624455;
	public static final int stringId2131624074 = 2131624074;
	public static final int stringId2131624091 = 2131624091;
	public static final int stringId2131623980 = 2131623980;
	public static final int stringId2131623952 = 2131623952;
	public static final int stringId2131623953 = 2131623953;
	public static final int stringId2131624062 = 2131624062;
	public static final int stringId2131624061 = 2131624061;
	/**
	 * 2131624262 closes the 2131624250-to-2131624262 block and is declared well after the block's
	 * opening fields.
	 */
	public static final int stringId2131624262 = 2131624262;
	public static final int stringId2131623954 = 2131623954;
	public static final int stringId2131623955 = 2131623955;
	public static final int stringId2131624461 = 2131624461;
	public static final int stringId2131623956 = 2131623956;
	public static final int stringId2131624069 = 2131624069;
	public static final int stringId2131624067 = 2131624067;
	public static final int stringId2131624010 = 2131624010;
	public static final int stringId2131624066 = 2131624066;
	public static final int stringId2131624253 = 2131624253;
	/**
	 * Five ascending values, 2131623957 to 2131623961. Then 2131623998 appears before 2131623962
	 * resumes the count.
	 */
	public static final int stringId2131623957 = 2131623957;
	public static final int stringId2131623958 = 2131623958;
	public static final int stringId2131623959 = 2131623959;
	public static final int stringId2131623960 = 2131623960;
	public static final int stringId2131623961 = 2131623961;
	public static final int stringId2131623998 = 2131623998;
	public static final int stringId2131623962 = 2131623962;
	public static final int stringId2131624034 = 2131624034;
	public static final int stringId2131624035 = 2131624035;
	public static final int stringId2131624036 = 2131624036;
	public static final int stringId2131624453 = 2131624453;
	public static final int stringId2131624080 = 2131624080;
	/**
	 * Smallest value in the class, 945 below the largest, declared near the end.
	 */
	public static final int stringId2131623936 = 2131623936;
	public static final int stringId2131624079 = 2131624079;
	public static final int stringId2131624075 = 2131624075;
	public static final int stringId2131623937 = 2131623937;
	public static final int stringId2131624047 = 2131624047;
	public static final int stringId2131624046 = 2131624046;
	/**
	 * 2131624444 to 2131624446 form a separate small group, whose members are declared apart from
	 * one another in this closing stretch.
	 */
	public static final int stringId2131624444 = 2131624444;
	public static final int stringId2131624081 = 2131624081;
	public static final int stringId2131624457 = 2131624457;
	public static final int stringId2131624445 = 2131624445;
	public static final int stringId2131623938 = 2131623938;
	public static final int stringId2131623939 = 2131623939;
	public static final int stringId2131624077 = 2131624077;
	public static final int stringId2131624076 = 2131624076;
	public static final int stringId2131624048 = 2131624048;
	public static final int stringId2131624446 = 2131624446;
	public static final int stringId2131624466 = 2131624466;
	/**
	 * Each field is a constant expression, so any of them can be a switch case label or an
	 * annotation element value. The values are distinct, so a switch over any mix of these fields
	 * compiles without duplicate labels.
	 */
	public static final int stringId2131624049 = 2131624049;
}
