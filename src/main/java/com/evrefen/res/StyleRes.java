/*
 * Lists 95 int compile-time constants named after their own values, with no methods or mutable
 * state. Values run from 2131558400 to 2131558646, above every IdRes and DimenRes value and below
 * every StringRes value, and each appears once. Java copies these values into every caller, so a
 * change here reaches callers only after they are recompiled.
 */
package com.evrefen.res;

public final class StyleRes {

	/**
	 * Four ascending values, 2131558436 to 2131558439. The count then resumes at 2131558443 and
	 * runs up to 2131558450.
	 */
	public static final int styleId2131558436 = 2131558436;
	public static final int styleId2131558437 = 2131558437;
	public static final int styleId2131558438 = 2131558438;
	public static final int styleId2131558439 = 2131558439;
	public static final int styleId2131558443 = 2131558443;
	public static final int styleId2131558444 = 2131558444;
	public static final int styleId2131558445 = 2131558445;
	public static final int styleId2131558446 = 2131558446;
	public static final int styleId2131558447 = 2131558447;
	public static final int styleId2131558448 = 2131558448;
	public static final int styleId2131558449 = 2131558449;
	public static final int styleId2131558450 = 2131558450;
	/**
	 * 2131558637 is declared between 2131558476 and 2131558477, so a field's neighbours in the
	 * file need not be its numeric neighbours.
	 */
	public static final int styleId2131558476 = 2131558476;
	public static final int styleId2131558637 = 2131558637;
	public static final int styleId2131558477 = 2131558477;
	public static final int styleId2131558478 = 2131558478;
	public static final int styleId2131558479 = 2131558479;
	public static final int styleId2131558480 = 2131558480;
	public static final int styleId2131558481 = 2131558481;
	public static final int styleId2131558482 = 2131558482;
	public static final int styleId2131558483 = 2131558483;
	public static final int styleId2131558484 = 2131558484;
	public static final int styleId2131558638 = 2131558638;
	public static final int styleId2131558489 = 2131558489;
	public static final int styleId2131558490 = 2131558490;
	public static final int styleId2131558491 = 2131558491;
	/**
	 * 2131558617 breaks into the middle of this stretch. It is the low end of the
	 * 2131558617-to-2131558636 block, whose other members appear later.
	 */
	public static final int styleId2131558617 = 2131558617;
	public static final int styleId2131558542 = 2131558542;
	public static final int styleId2131558543 = 2131558543;
	public static final int styleId2131558544 = 2131558544;
	public static final int styleId2131558546 = 2131558546;
	public static final int styleId2131558547 = 2131558547;
	public static final int styleId2131558551 = 2131558551;
	public static final int styleId2131558552 = 2131558552;
	public static final int styleId2131558553 = 2131558553;
	public static final int styleId2131558554 = 2131558554;
	public static final int styleId2131558560 = 2131558560;
	public static final int styleId2131558561 = 2131558561;
	public static final int styleId2131558645 = 2131558645;
	/**
	 * Largest value in the class. With 2131558645 just above it, this pair exceeds every other
	 * value here, and Integer.MAX_VALUE is 15925001 higher.
	 */
	public static final int styleId2131558646 = 2131558646;
	public static final int styleId2131558562 = 2131558562;
	public static final int styleId2131558563 = 2131558563;
	public static final int styleId2131558568 = 2131558568;
	public static final int styleId2131558569 = 2131558569;
	public static final int styleId2131558492 = 2131558492;
	public static final int styleId2131558494 = 2131558494;
	public static final int styleId2131558495 = 2131558495;
	public static final int styleId2131558496 = 2131558496;
	public static final int styleId2131558506 = 2131558506;
	public static final int styleId2131558507 = 2131558507;
	/**
	 * Twelve consecutive ascending values, 2131558512 to 2131558523, the longest unbroken run in
	 * the class.
	 */
	public static final int styleId2131558512 = 2131558512;
	public static final int styleId2131558513 = 2131558513;
	public static final int styleId2131558514 = 2131558514;
	public static final int styleId2131558515 = 2131558515;
	public static final int styleId2131558516 = 2131558516;
	public static final int styleId2131558517 = 2131558517;
	public static final int styleId2131558518 = 2131558518;
	public static final int styleId2131558519 = 2131558519;
	public static final int styleId2131558520 = 2131558520;
	public static final int styleId2131558521 = 2131558521;
	public static final int styleId2131558522 = 2131558522;
	public static final int styleId2131558523 = 2131558523;
	/**
	 * Smallest value in the class, declared among much higher ones. 2131558400 through 2131558406
	 * are all declared, but they are spread across the last part of the file.
	 */
	public static final int styleId2131558400 = 2131558400;
	public static final int styleId2131558528 = 2131558528;
	public static final int styleId2131558529 = 2131558529;
	/**
	 * Five ascending values, 2131558537 to 2131558541. The values that follow them numerically,
	 * 2131558542 to 2131558544, are declared earlier.
	 */
	public static final int styleId2131558537 = 2131558537;
	public static final int styleId2131558538 = 2131558538;
	public static final int styleId2131558539 = 2131558539;
	public static final int styleId2131558540 = 2131558540;
	public static final int styleId2131558541 = 2131558541;
	public static final int styleId2131558618 = 2131558618;
	public static final int styleId2131558619 = 2131558619;
	public static final int styleId2131558620 = 2131558620;
	public static final int styleId2131558621 = 2131558621;
	public static final int styleId2131558622 = 2131558622;
	public static final int styleId2131558623 = 2131558623;
	public static final int styleId2131558401 = 2131558401;
	public static final int styleId2131558624 = 2131558624;
	public static final int styleId2131558625 = 2131558625;
	public static final int styleId2131558626 = 2131558626;
	public static final int styleId2131558627 = 2131558627;
	public static final int styleId2131558628 = 2131558628;
	public static final int styleId2131558402 = 2131558402;
	public static final int styleId2131558403 = 2131558403;
	public static final int styleId2131558404 = 2131558404;
	public static final int styleId2131558629 = 2131558629;
	public static final int styleId2131558630 = 2131558630;
	public static final int styleId2131558631 = 2131558631;
	public static final int styleId2131558632 = 2131558632;
	public static final int styleId2131558633 = 2131558633;
	public static final int styleId2131558634 = 2131558634;
	public static final int styleId2131558635 = 2131558635;
	public static final int styleId2131558636 = 2131558636;
	public static final int styleId2131558405 = 2131558405;
	/**
	 * All values are distinct constant expressions, so any of these fields may label cases of a
	 * single switch.
	 */
	public static final int styleId2131558406 = 2131558406;
}
