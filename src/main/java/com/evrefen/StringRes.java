/*
 * Holds 250 named int constants whose values fill, without gaps or repeats, the range 2131558400
 * to 2131558649, which is 0x7f0d0000 to 0x7f0d00f9 in hex. Every name ends in the hex form of its
 * own value. The first four hex digits, 0x7f0d, are common to all, and the last four run from
 * 0x0000 to 0x00f9. Nothing here reads the constants; other classes use them by name, and the
 * compiler copies each literal value into those classes.
 */
package com.evrefen;

/**
 * The class is final, with no instance state and no declared constructor, and its fields are
 * static, so callers name them as StringRes members. Referring classes keep copied values, so
 * changing a number here reaches them only when they are recompiled.
 */
public final class StringRes {
    /**
     * Listed first but numerically near the top of the range. The base 0x7f0d0000 is 2130706432 +
     * 851968 = 2131558400, and 0xd9 is 217, so the value is 2131558400 + 217 = 2131558617.
     */
    public static final int string_7f0d00d9 = 2131558617;


    /**
     * 0x0007 is 7, giving 2131558407. From here the entries climb one at a time to 0x004c at
     * 2131558476, which at 70 entries is the longest in-order run before 0x00ed interrupts it.
     */
    public static final int string_7f0d0007 = 2131558407;


    public static final int string_7f0d0008 = 2131558408;


    public static final int string_7f0d0009 = 2131558409;


    public static final int string_7f0d000a = 2131558410;


    public static final int string_7f0d000b = 2131558411;


    public static final int string_7f0d000c = 2131558412;


    public static final int string_7f0d000d = 2131558413;


    public static final int string_7f0d000e = 2131558414;


    public static final int string_7f0d000f = 2131558415;


    public static final int string_7f0d0010 = 2131558416;


    public static final int string_7f0d0011 = 2131558417;


    public static final int string_7f0d0012 = 2131558418;


    public static final int string_7f0d0013 = 2131558419;


    public static final int string_7f0d0014 = 2131558420;


    public static final int string_7f0d0015 = 2131558421;


    public static final int string_7f0d0016 = 2131558422;


    public static final int string_7f0d0017 = 2131558423;


    public static final int string_7f0d0018 = 2131558424;


    public static final int string_7f0d0019 = 2131558425;


    public static final int string_7f0d001a = 2131558426;


    public static final int string_7f0d001b = 2131558427;


    public static final int string_7f0d001c = 2131558428;


    public static final int string_7f0d001d = 2131558429;


    public static final int string_7f0d001e = 2131558430;


    public static final int string_7f0d001f = 2131558431;


    public static final int string_7f0d0020 = 2131558432;


    public static final int string_7f0d0021 = 2131558433;


    public static final int string_7f0d0022 = 2131558434;


    public static final int string_7f0d0023 = 2131558435;


    public static final int string_7f0d0024 = 2131558436;


    public static final int string_7f0d0025 = 2131558437;


    public static final int string_7f0d0026 = 2131558438;


    public static final int string_7f0d0027 = 2131558439;


    public static final int string_7f0d0028 = 2131558440;


    public static final int string_7f0d0029 = 2131558441;


    public static final int string_7f0d002a = 2131558442;


    public static final int string_7f0d002b = 2131558443;


    public static final int string_7f0d002c = 2131558444;


    public static final int string_7f0d002d = 2131558445;


    public static final int string_7f0d002e = 2131558446;


    public static final int string_7f0d002f = 2131558447;


    public static final int string_7f0d0030 = 2131558448;


    public static final int string_7f0d0031 = 2131558449;


    public static final int string_7f0d0032 = 2131558450;


    /**
     * 0x0033 is 51, giving 2131558451. The digits in a name count in base 16, so 0x0033 is not 33
     * but 3 × 16 + 3.
     */
    public static final int string_7f0d0033 = 2131558451;


    public static final int string_7f0d0034 = 2131558452;


    public static final int string_7f0d0035 = 2131558453;


    public static final int string_7f0d0036 = 2131558454;


    public static final int string_7f0d0037 = 2131558455;


    public static final int string_7f0d0038 = 2131558456;


    public static final int string_7f0d0039 = 2131558457;


    public static final int string_7f0d003a = 2131558458;


    public static final int string_7f0d003b = 2131558459;


    public static final int string_7f0d003c = 2131558460;


    public static final int string_7f0d003d = 2131558461;


    public static final int string_7f0d003e = 2131558462;


    public static final int string_7f0d003f = 2131558463;


    public static final int string_7f0d0040 = 2131558464;


    public static final int string_7f0d0041 = 2131558465;


    public static final int string_7f0d0042 = 2131558466;


    public static final int string_7f0d0043 = 2131558467;


    public static final int string_7f0d0044 = 2131558468;


    public static final int string_7f0d0045 = 2131558469;


    public static final int string_7f0d0046 = 2131558470;


    public static final int string_7f0d0047 = 2131558471;


    public static final int string_7f0d0048 = 2131558472;


    public static final int string_7f0d0049 = 2131558473;


    public static final int string_7f0d004a = 2131558474;


    public static final int string_7f0d004b = 2131558475;


    public static final int string_7f0d004c = 2131558476;


    /**
     * 0xed is 237, so the value is 2131558400 + 237 = 2131558637. Entries 0x00ed to 0x00f9 are
     * scattered among the lower ones, so listing order cannot be used to locate a number.
     */
    public static final int string_7f0d00ed = 2131558637;


    public static final int string_7f0d004d = 2131558477;


    public static final int string_7f0d004e = 2131558478;


    public static final int string_7f0d004f = 2131558479;


    public static final int string_7f0d0050 = 2131558480;


    public static final int string_7f0d0051 = 2131558481;


    public static final int string_7f0d0052 = 2131558482;


    public static final int string_7f0d0053 = 2131558483;


    public static final int string_7f0d0054 = 2131558484;


    public static final int string_7f0d00ee = 2131558638;


    /**
     * 0x55 is 85, giving 2131558485. The entries then climb one at a time to 0x006e at 2131558510.
     */
    public static final int string_7f0d0055 = 2131558485;


    public static final int string_7f0d0056 = 2131558486;


    public static final int string_7f0d0057 = 2131558487;


    public static final int string_7f0d0058 = 2131558488;


    public static final int string_7f0d0059 = 2131558489;


    public static final int string_7f0d005a = 2131558490;


    public static final int string_7f0d005b = 2131558491;


    public static final int string_7f0d005c = 2131558492;


    public static final int string_7f0d005d = 2131558493;


    public static final int string_7f0d005e = 2131558494;


    public static final int string_7f0d005f = 2131558495;


    public static final int string_7f0d0060 = 2131558496;


    public static final int string_7f0d0061 = 2131558497;


    public static final int string_7f0d0062 = 2131558498;


    public static final int string_7f0d0063 = 2131558499;


    public static final int string_7f0d0064 = 2131558500;


    public static final int string_7f0d0065 = 2131558501;


    public static final int string_7f0d0066 = 2131558502;


    public static final int string_7f0d0067 = 2131558503;


    public static final int string_7f0d0068 = 2131558504;


    public static final int string_7f0d0069 = 2131558505;


    public static final int string_7f0d006a = 2131558506;


    public static final int string_7f0d006b = 2131558507;


    public static final int string_7f0d006c = 2131558508;


    public static final int string_7f0d006d = 2131558509;


    public static final int string_7f0d006e = 2131558510;


    /**
     * 0xef is 239, giving 2131558639. It separates 0x006e from 0x006f in the listing.
     */
    public static final int string_7f0d00ef = 2131558639;


    public static final int string_7f0d006f = 2131558511;


    public static final int string_7f0d0070 = 2131558512;


    public static final int string_7f0d0071 = 2131558513;


    public static final int string_7f0d0072 = 2131558514;


    public static final int string_7f0d0073 = 2131558515;


    public static final int string_7f0d0074 = 2131558516;


    public static final int string_7f0d0075 = 2131558517;


    public static final int string_7f0d0076 = 2131558518;


    public static final int string_7f0d0077 = 2131558519;


    public static final int string_7f0d0078 = 2131558520;


    public static final int string_7f0d0079 = 2131558521;


    public static final int string_7f0d007a = 2131558522;


    public static final int string_7f0d007b = 2131558523;


    public static final int string_7f0d007c = 2131558524;


    public static final int string_7f0d007d = 2131558525;


    public static final int string_7f0d007e = 2131558526;


    public static final int string_7f0d007f = 2131558527;


    /**
     * This is the lowest value of the class. Entry 0x0000 adds nothing to the base, so it is
     * exactly 2131558400, and each other constant exceeds it by its own last four hex digits.
     */
    public static final int string_7f0d0000 = 2131558400;


    public static final int string_7f0d0080 = 2131558528;


    public static final int string_7f0d0081 = 2131558529;


    public static final int string_7f0d0082 = 2131558530;


    public static final int string_7f0d0083 = 2131558531;


    /**
     * 0xf0 is 240, giving 2131558640, and the three lines below each add one, up to 2131558643 for
     * 0xf3. The compiler checks none of these sums, so a name and value that drift apart go
     * unnoticed until a reader compares them.
     */
    public static final int string_7f0d00f0 = 2131558640;


    public static final int string_7f0d00f1 = 2131558641;


    public static final int string_7f0d00f2 = 2131558642;


    public static final int string_7f0d00f3 = 2131558643;


    /**
     * 0x84 is 132, so 2131558400 + 132 = 2131558532. This begins an ordered run that ends at
     * 0x009f, which is 159, with value 2131558559.
     */
    public static final int string_7f0d0084 = 2131558532;


    public static final int string_7f0d0085 = 2131558533;


    public static final int string_7f0d0086 = 2131558534;


    public static final int string_7f0d0087 = 2131558535;


    public static final int string_7f0d0088 = 2131558536;


    public static final int string_7f0d0089 = 2131558537;


    public static final int string_7f0d008a = 2131558538;


    public static final int string_7f0d008b = 2131558539;


    public static final int string_7f0d008c = 2131558540;


    /**
     * 0x8d is 141, so 2131558400 + 141 = 2131558541. The letters a to f in a name stand for digits
     * 10 to 15, as in 8 × 16 + 13 here.
     */
    public static final int string_7f0d008d = 2131558541;


    public static final int string_7f0d008e = 2131558542;


    public static final int string_7f0d008f = 2131558543;


    public static final int string_7f0d0090 = 2131558544;


    public static final int string_7f0d0091 = 2131558545;


    public static final int string_7f0d0092 = 2131558546;


    public static final int string_7f0d0093 = 2131558547;


    public static final int string_7f0d0094 = 2131558548;


    public static final int string_7f0d0095 = 2131558549;


    public static final int string_7f0d0096 = 2131558550;


    public static final int string_7f0d0097 = 2131558551;


    public static final int string_7f0d0098 = 2131558552;


    public static final int string_7f0d0099 = 2131558553;


    public static final int string_7f0d009a = 2131558554;


    public static final int string_7f0d009b = 2131558555;


    public static final int string_7f0d009c = 2131558556;


    public static final int string_7f0d009d = 2131558557;


    public static final int string_7f0d009e = 2131558558;


    public static final int string_7f0d009f = 2131558559;


    /**
     * 0xf4 is 244, so the value is 2131558644. It sits between 0x009f and 0x00a0 in the file.
     */
    public static final int string_7f0d00f4 = 2131558644;


    public static final int string_7f0d00a0 = 2131558560;


    public static final int string_7f0d00a1 = 2131558561;


    /**
     * 0xf5 and 0xf6, which are 245 and 246, give 2131558645 and 2131558646. They fall between
     * 0x00a1 and 0x00a2.
     */
    public static final int string_7f0d00f5 = 2131558645;


    public static final int string_7f0d00f6 = 2131558646;


    public static final int string_7f0d00a2 = 2131558562;


    public static final int string_7f0d00a3 = 2131558563;


    public static final int string_7f0d00a4 = 2131558564;


    public static final int string_7f0d00a5 = 2131558565;


    public static final int string_7f0d00a6 = 2131558566;


    public static final int string_7f0d00a7 = 2131558567;


    public static final int string_7f0d00a8 = 2131558568;


    public static final int string_7f0d00a9 = 2131558569;


    /**
     * 0xf7 is 247, giving 2131558647. Two lines on, 0xf9 gives 2131558649, the highest value in
     * the class, which still lies below the int maximum 2147483647, so every constant is positive.
     */
    public static final int string_7f0d00f7 = 2131558647;


    public static final int string_7f0d00f8 = 2131558648;


    public static final int string_7f0d00f9 = 2131558649;


    /**
     * 0xaa is 170, so 2131558400 + 170 = 2131558570. From here the entries rise one by one to
     * 0x00d8 at 2131558616, then skip 0x00d9, which is declared at the top of the class.
     */
    public static final int string_7f0d00aa = 2131558570;


    public static final int string_7f0d00ab = 2131558571;


    public static final int string_7f0d00ac = 2131558572;


    public static final int string_7f0d00ad = 2131558573;


    public static final int string_7f0d00ae = 2131558574;


    public static final int string_7f0d00af = 2131558575;


    public static final int string_7f0d00b0 = 2131558576;


    public static final int string_7f0d00b1 = 2131558577;


    public static final int string_7f0d00b2 = 2131558578;


    public static final int string_7f0d00b3 = 2131558579;


    public static final int string_7f0d00b4 = 2131558580;


    public static final int string_7f0d00b5 = 2131558581;


    public static final int string_7f0d00b6 = 2131558582;


    public static final int string_7f0d00b7 = 2131558583;


    public static final int string_7f0d00b8 = 2131558584;


    public static final int string_7f0d00b9 = 2131558585;


    public static final int string_7f0d00ba = 2131558586;


    public static final int string_7f0d00bb = 2131558587;


    public static final int string_7f0d00bc = 2131558588;


    public static final int string_7f0d00bd = 2131558589;


    public static final int string_7f0d00be = 2131558590;


    public static final int string_7f0d00bf = 2131558591;


    public static final int string_7f0d00c0 = 2131558592;


    public static final int string_7f0d00c1 = 2131558593;


    public static final int string_7f0d00c2 = 2131558594;


    /**
     * 0xc3 is 195, giving 2131558595, midway through the run that began at 0x00aa.
     */
    public static final int string_7f0d00c3 = 2131558595;


    public static final int string_7f0d00c4 = 2131558596;


    public static final int string_7f0d00c5 = 2131558597;


    public static final int string_7f0d00c6 = 2131558598;


    public static final int string_7f0d00c7 = 2131558599;


    public static final int string_7f0d00c8 = 2131558600;


    public static final int string_7f0d00c9 = 2131558601;


    public static final int string_7f0d00ca = 2131558602;


    public static final int string_7f0d00cb = 2131558603;


    public static final int string_7f0d00cc = 2131558604;


    public static final int string_7f0d00cd = 2131558605;


    public static final int string_7f0d00ce = 2131558606;


    public static final int string_7f0d00cf = 2131558607;


    public static final int string_7f0d00d0 = 2131558608;


    public static final int string_7f0d00d1 = 2131558609;


    public static final int string_7f0d00d2 = 2131558610;


    public static final int string_7f0d00d3 = 2131558611;


    public static final int string_7f0d00d4 = 2131558612;


    public static final int string_7f0d00d5 = 2131558613;


    public static final int string_7f0d00d6 = 2131558614;


    public static final int string_7f0d00d7 = 2131558615;


    public static final int string_7f0d00d8 = 2131558616;


    /**
     * 0xda is 218, giving 2131558618, one above the 0x00d9 value declared first. The in-order run
     * resumes here through 0x00df.
     */
    public static final int string_7f0d00da = 2131558618;


    public static final int string_7f0d00db = 2131558619;


    public static final int string_7f0d00dc = 2131558620;


    public static final int string_7f0d00dd = 2131558621;


    public static final int string_7f0d00de = 2131558622;


    public static final int string_7f0d00df = 2131558623;


    /**
     * 0x0001 is 1, so the value is 2131558401, one above the base. Entries 0x0001 to 0x0006 appear
     * only near the end of the file, spread across three places.
     */
    public static final int string_7f0d0001 = 2131558401;


    /**
     * 0xe0 is 224, so the value is 2131558624. The run stops at 0x00e4, 2131558628, where 0x0002
     * to 0x0004 are declared.
     */
    public static final int string_7f0d00e0 = 2131558624;


    public static final int string_7f0d00e1 = 2131558625;


    public static final int string_7f0d00e2 = 2131558626;


    public static final int string_7f0d00e3 = 2131558627;


    public static final int string_7f0d00e4 = 2131558628;


    /**
     * These three give 2131558402, 2131558403 and 2131558404 for entries 0x0002 to 0x0004. As
     * constant expressions they are valid switch case labels, and Java refuses two labels of equal
     * value, so keeping all 250 values distinct keeps such a switch compiling.
     */
    public static final int string_7f0d0002 = 2131558402;


    public static final int string_7f0d0003 = 2131558403;


    public static final int string_7f0d0004 = 2131558404;


    /**
     * 0xe5 is 229, giving 2131558629. The run continues to 0x00ec at 2131558636.
     */
    public static final int string_7f0d00e5 = 2131558629;


    public static final int string_7f0d00e6 = 2131558630;


    public static final int string_7f0d00e7 = 2131558631;


    public static final int string_7f0d00e8 = 2131558632;


    public static final int string_7f0d00e9 = 2131558633;


    public static final int string_7f0d00ea = 2131558634;


    public static final int string_7f0d00eb = 2131558635;


    public static final int string_7f0d00ec = 2131558636;


    public static final int string_7f0d0005 = 2131558405;


    /**
     * This is the last declaration: 0x0006 is 6, so the value is 2131558406. With it, every entry
     * from 0x0000 to 0x00f9 is present, 250 in all, matching the count of fields.
     */
    public static final int string_7f0d0006 = 2131558406;


}
