/*
 * Holds five int constants with consecutive values 2131427328 to 2131427332, each matching the
 * digits in its name.
 */
package com.evrefen.res;

public final class LayoutIds {
  public static final int layoutId2131427328 = 2131427328;

  public static final int layoutId2131427329 = 2131427329;

  public static final int layoutId2131427330 = 2131427330;

  public static final int layoutId2131427331 = 2131427331;

  public static final int layoutId2131427332 = 2131427332;
}
