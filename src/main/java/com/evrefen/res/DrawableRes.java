/*
 * Declares 112 int compile-time constants for other code to reference by name; there is no
 * behavior, only values. Each name ends in its value's digits, so names and values stay one-to-one
 * and a repeated value would not compile. Java copies a constant variable's value into every class
 * that reads it, so editing a value here has no effect on already-compiled callers until they are
 * recompiled too. Values range from 2130837504 to 2130838330, below every value in the other six
 * constant classes.
 */
package com.evrefen.res;

public final class DrawableRes {

	/**
	 * This first run, 2130837530 through 2130837555, is 26 consecutive values in ascending order.
	 * Together with runs further down, it forms an unbroken block from 2130837504 to 2130837586.
	 */
	public static final int drawableId2130837530 = 2130837530;
	public static final int drawableId2130837531 = 2130837531;
	public static final int drawableId2130837532 = 2130837532;
	public static final int drawableId2130837533 = 2130837533;
	public static final int drawableId2130837534 = 2130837534;
	public static final int drawableId2130837535 = 2130837535;
	public static final int drawableId2130837536 = 2130837536;
	public static final int drawableId2130837537 = 2130837537;
	public static final int drawableId2130837538 = 2130837538;
	public static final int drawableId2130837539 = 2130837539;
	public static final int drawableId2130837540 = 2130837540;
	public static final int drawableId2130837541 = 2130837541;
	public static final int drawableId2130837542 = 2130837542;
	public static final int drawableId2130837543 = 2130837543;
	public static final int drawableId2130837544 = 2130837544;
	public static final int drawableId2130837545 = 2130837545;
	public static final int drawableId2130837546 = 2130837546;
	public static final int drawableId2130837547 = 2130837547;
	public static final int drawableId2130837548 = 2130837548;
	public static final int drawableId2130837549 = 2130837549;
	public static final int drawableId2130837550 = 2130837550;
	public static final int drawableId2130837551 = 2130837551;
	public static final int drawableId2130837552 = 2130837552;
	public static final int drawableId2130837553 = 2130837553;
	public static final int drawableId2130837554 = 2130837554;
	public static final int drawableId2130837555 = 2130837555;
	/**
	 * Lowest value in the class, declared in the middle of the file. Position means nothing to the
	 * compiler, so it does not matter where a new field is inserted.
	 */
	public static final int drawableId2130837504 = 2130837504;
	public static final int drawableId2130837582 = 2130837582;
	public static final int drawableId2130837583 = 2130837583;
	public static final int drawableId2130837584 = 2130837584;
	public static final int drawableId2130837585 = 2130837585;
	public static final int drawableId2130837586 = 2130837586;
	public static final int drawableId2130837661 = 2130837661;
	/**
	 * Here the values jump to 2130838325. Values above 2130837586 come in small groups scattered
	 * through the file, and the compiler attaches no meaning to the gaps between neighbours.
	 */
	public static final int drawableId2130838325 = 2130838325;
	public static final int drawableId2130838326 = 2130838326;
	public static final int drawableId2130838327 = 2130838327;
	public static final int drawableId2130837662 = 2130837662;
	public static final int drawableId2130838328 = 2130838328;
	public static final int drawableId2130838329 = 2130838329;
	/**
	 * Highest value here; Integer.MAX_VALUE exceeds it by 16645317, so each value fits a signed
	 * int as a positive number.
	 */
	public static final int drawableId2130838330 = 2130838330;
	public static final int drawableId2130837771 = 2130837771;
	public static final int drawableId2130837772 = 2130837772;
	public static final int drawableId2130837773 = 2130837773;
	public static final int drawableId2130837774 = 2130837774;
	public static final int drawableId2130837775 = 2130837775;
	public static final int drawableId2130837776 = 2130837776;
	public static final int drawableId2130838058 = 2130838058;
	public static final int drawableId2130838099 = 2130838099;
	public static final int drawableId2130838100 = 2130838100;
	public static final int drawableId2130838101 = 2130838101;
	public static final int drawableId2130838102 = 2130838102;
	public static final int drawableId2130838103 = 2130838103;
	public static final int drawableId2130838104 = 2130838104;
	/**
	 * Run of 26 ascending values, 2130837556 to 2130837581, carrying on from the opening run that
	 * ends at 2130837555.
	 */
	public static final int drawableId2130837556 = 2130837556;
	public static final int drawableId2130837557 = 2130837557;
	public static final int drawableId2130837558 = 2130837558;
	public static final int drawableId2130837559 = 2130837559;
	public static final int drawableId2130837560 = 2130837560;
	public static final int drawableId2130837561 = 2130837561;
	public static final int drawableId2130837562 = 2130837562;
	public static final int drawableId2130837563 = 2130837563;
	public static final int drawableId2130837564 = 2130837564;
	public static final int drawableId2130837565 = 2130837565;
	public static final int drawableId2130837566 = 2130837566;
	public static final int drawableId2130837567 = 2130837567;
	public static final int drawableId2130837568 = 2130837568;
	public static final int drawableId2130837569 = 2130837569;
	public static final int drawableId2130837570 = 2130837570;
	public static final int drawableId2130837571 = 2130837571;
	public static final int drawableId2130837572 = 2130837572;
	public static final int drawableId2130837573 = 2130837573;
	public static final int drawableId2130837574 = 2130837574;
	public static final int drawableId2130837575 = 2130837575;
	public static final int drawableId2130837576 = 2130837576;
	public static final int drawableId2130837577 = 2130837577;
	public static final int drawableId2130837578 = 2130837578;
	public static final int drawableId2130837579 = 2130837579;
	public static final int drawableId2130837580 = 2130837580;
	public static final int drawableId2130837581 = 2130837581;
	public static final int drawableId2130837505 = 2130837505;
	/**
	 * The pairs here are interleaved. 2130838105 and 2130838106 come first, then 2130838323 and
	 * 2130838324, and only then 2130838107 and 2130838108, so a search for a value must not assume
	 * sorted order.
	 */
	public static final int drawableId2130838105 = 2130838105;
	public static final int drawableId2130838106 = 2130838106;
	public static final int drawableId2130838323 = 2130838323;
	public static final int drawableId2130838324 = 2130838324;
	public static final int drawableId2130838107 = 2130838107;
	public static final int drawableId2130838108 = 2130838108;
	public static final int drawableId2130838242 = 2130838242;
	public static final int drawableId2130838243 = 2130838243;
	/**
	 * Last run, 2130837506 through 2130837529: 24 ascending values that fill the space between
	 * 2130837505 and the opening run at 2130837530.
	 */
	public static final int drawableId2130837506 = 2130837506;
	public static final int drawableId2130837507 = 2130837507;
	public static final int drawableId2130837508 = 2130837508;
	public static final int drawableId2130837509 = 2130837509;
	public static final int drawableId2130837510 = 2130837510;
	public static final int drawableId2130837511 = 2130837511;
	public static final int drawableId2130837512 = 2130837512;
	public static final int drawableId2130837513 = 2130837513;
	public static final int drawableId2130837514 = 2130837514;
	public static final int drawableId2130837515 = 2130837515;
	public static final int drawableId2130837516 = 2130837516;
	public static final int drawableId2130837517 = 2130837517;
	public static final int drawableId2130837518 = 2130837518;
	public static final int drawableId2130837519 = 2130837519;
	public static final int drawableId2130837520 = 2130837520;
	public static final int drawableId2130837521 = 2130837521;
	public static final int drawableId2130837522 = 2130837522;
	public static final int drawableId2130837523 = 2130837523;
	public static final int drawableId2130837524 = 2130837524;
	public static final int drawableId2130837525 = 2130837525;
	public static final int drawableId2130837526 = 2130837526;
	public static final int drawableId2130837527 = 2130837527;
	public static final int drawableId2130837528 = 2130837528;
	/**
	 * Each field is a static final int with a literal initialiser, so it can serve as a switch
	 * case label. Every value in the class differs, so any set of these fields can share one
	 * switch.
	 */
	public static final int drawableId2130837529 = 2130837529;
}
