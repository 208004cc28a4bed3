/*
 * Ten int compile-time constants spanning 2131492864 to 2131492881, each named by its own value;
 * Java inlines each value into the classes that read it, so those classes must be recompiled after
 * a value changes.
 */
package com.evrefen.res;

public final class DimenRes {

	public static final int dimenId2131492865 = 2131492865;
	public static final int dimenId2131492866 = 2131492866;
	public static final int dimenId2131492869 = 2131492869;
	public static final int dimenId2131492870 = 2131492870;
	public static final int dimenId2131492871 = 2131492871;
	public static final int dimenId2131492872 = 2131492872;
	public static final int dimenId2131492864 = 2131492864;
	public static final int dimenId2131492874 = 2131492874;
	public static final int dimenId2131492880 = 2131492880;
	public static final int dimenId2131492881 = 2131492881;
}
