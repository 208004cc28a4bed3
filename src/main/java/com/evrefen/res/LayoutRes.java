/*
 * Declares 61 int compile-time constants named after their own values, with no other code. Values
 * run from 2130903040 to 2130903227, above every DrawableRes value and below every ColorRes value.
 * Java copies each value into the classes that use it, so those classes must be rebuilt after a
 * value here changes.
 */
package com.evrefen.res;

public final class LayoutRes {

	/**
	 * The first field is 2130903066. It closes the ascending run that starts at 2130903040 and
	 * continues with 2130903041 to 2130903065 at the end of the class.
	 */
	public static final int layoutId2130903066 = 2130903066;
	public static final int layoutId2130903106 = 2130903106;
	public static final int layoutId2130903107 = 2130903107;
	public static final int layoutId2130903108 = 2130903108;
	public static final int layoutId2130903109 = 2130903109;
	public static final int layoutId2130903110 = 2130903110;
	public static final int layoutId2130903111 = 2130903111;
	public static final int layoutId2130903112 = 2130903112;
	public static final int layoutId2130903113 = 2130903113;
	public static final int layoutId2130903114 = 2130903114;
	public static final int layoutId2130903115 = 2130903115;
	public static final int layoutId2130903116 = 2130903116;
	public static final int layoutId2130903117 = 2130903117;
	public static final int layoutId2130903118 = 2130903118;
	public static final int layoutId2130903119 = 2130903119;
	/**
	 * From 2130903174 to 2130903189 the fields ascend, except that 2130903040 sits between
	 * 2130903185 and 2130903186.
	 */
	public static final int layoutId2130903174 = 2130903174;
	public static final int layoutId2130903175 = 2130903175;
	public static final int layoutId2130903177 = 2130903177;
	public static final int layoutId2130903178 = 2130903178;
	public static final int layoutId2130903179 = 2130903179;
	public static final int layoutId2130903180 = 2130903180;
	public static final int layoutId2130903181 = 2130903181;
	public static final int layoutId2130903182 = 2130903182;
	public static final int layoutId2130903183 = 2130903183;
	public static final int layoutId2130903184 = 2130903184;
	public static final int layoutId2130903185 = 2130903185;
	public static final int layoutId2130903040 = 2130903040;
	public static final int layoutId2130903186 = 2130903186;
	public static final int layoutId2130903187 = 2130903187;
	public static final int layoutId2130903188 = 2130903188;
	public static final int layoutId2130903189 = 2130903189;
	/**
	 * Three ascending values, 2130903215 to 2130903217, followed by two lone values, 2130903225
	 * and 2130903227.
	 */
	public static final int layoutId2130903215 = 2130903215;
	public static final int layoutId2130903216 = 2130903216;
	public static final int layoutId2130903217 = 2130903217;
	public static final int layoutId2130903225 = 2130903225;
	/**
	 * Largest value in the class; Integer.MAX_VALUE exceeds it by 16580420.
	 */
	public static final int layoutId2130903227 = 2130903227;
	/**
	 * Twenty-five consecutive ascending values, 2130903041 to 2130903065. With the first field and
	 * the lowest field, they give every value from 2130903040 to 2130903066.
	 */
	public static final int layoutId2130903041 = 2130903041;
	public static final int layoutId2130903042 = 2130903042;
	public static final int layoutId2130903043 = 2130903043;
	public static final int layoutId2130903044 = 2130903044;
	public static final int layoutId2130903045 = 2130903045;
	public static final int layoutId2130903046 = 2130903046;
	public static final int layoutId2130903047 = 2130903047;
	public static final int layoutId2130903048 = 2130903048;
	public static final int layoutId2130903049 = 2130903049;
	public static final int layoutId2130903050 = 2130903050;
	public static final int layoutId2130903051 = 2130903051;
	public static final int layoutId2130903052 = 2130903052;
	public static final int layoutId2130903053 = 2130903053;
	public static final int layoutId2130903054 = 2130903054;
	public static final int layoutId2130903055 = 2130903055;
	public static final int layoutId2130903056 = 2130903056;
	public static final int layoutId2130903057 = 2130903057;
	public static final int layoutId2130903058 = 2130903058;
	public static final int layoutId2130903059 = 2130903059;
	public static final int layoutId2130903060 = 2130903060;
	public static final int layoutId2130903061 = 2130903061;
	public static final int layoutId2130903062 = 2130903062;
	public static final int layoutId2130903063 = 2130903063;
	public static final int layoutId2130903064 = 2130903064;
	public static final int layoutId2130903065 = 2130903065;
}
