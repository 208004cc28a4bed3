/*
 * Holds 42 named int constants and nothing else: no methods, no instance fields and no mutable
 * state, so any thread can read them without coordination. Each field is a compile-time constant
 * whose name ends with the digits of its own value. A duplicate value therefore cannot be
 * declared, because its name would clash. Values lie between 2131230720 and 2131230818 and overlap
 * none of the ranges in the six sibling constant classes, so an int taken from here matches no
 * constant there.
 */
package com.evrefen.res;

public final class ColorRes {

	public static final int colorId2131230734 = 2131230734;
	public static final int colorId2131230735 = 2131230735;
	public static final int colorId2131230736 = 2131230736;
	public static final int colorId2131230737 = 2131230737;
	public static final int colorId2131230738 = 2131230738;
	public static final int colorId2131230776 = 2131230776;
	public static final int colorId2131230777 = 2131230777;
	public static final int colorId2131230783 = 2131230783;
	public static final int colorId2131230784 = 2131230784;
	public static final int colorId2131230814 = 2131230814;
	public static final int colorId2131230815 = 2131230815;
	public static final int colorId2131230816 = 2131230816;
	public static final int colorId2131230817 = 2131230817;
	/**
	 * Highest value here. Integer.MAX_VALUE exceeds it by 2147483647 - 2131230818 = 16252829, so
	 * every value in the class is a positive int.
	 */
	public static final int colorId2131230818 = 2131230818;
	public static final int colorId2131230739 = 2131230739;
	public static final int colorId2131230740 = 2131230740;
	/**
	 * Lowest value in the class, declared mid-file. Declaration order is not numeric and lookups
	 * go by name, so a new constant can be placed anywhere without effect.
	 */
	public static final int colorId2131230720 = 2131230720;
	public static final int colorId2131230721 = 2131230721;
	public static final int colorId2131230722 = 2131230722;
	public static final int colorId2131230723 = 2131230723;
	public static final int colorId2131230724 = 2131230724;
	public static final int colorId2131230725 = 2131230725;
	public static final int colorId2131230726 = 2131230726;
	public static final int colorId2131230727 = 2131230727;
	public static final int colorId2131230728 = 2131230728;
	public static final int colorId2131230729 = 2131230729;
	public static final int colorId2131230760 = 2131230760;
	public static final int colorId2131230761 = 2131230761;
	public static final int colorId2131230762 = 2131230762;
	public static final int colorId2131230763 = 2131230763;
	public static final int colorId2131230764 = 2131230764;
	public static final int colorId2131230765 = 2131230765;
	public static final int colorId2131230766 = 2131230766;
	public static final int colorId2131230767 = 2131230767;
	public static final int colorId2131230768 = 2131230768;
	public static final int colorId2131230769 = 2131230769;
	public static final int colorId2131230770 = 2131230770;
	public static final int colorId2131230771 = 2131230771;
	public static final int colorId2131230730 = 2131230730;
	public static final int colorId2131230731 = 2131230731;
	public static final int colorId2131230732 = 2131230732;
	public static final int colorId2131230733 = 2131230733;
}
