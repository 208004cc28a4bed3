/*
 * Holds one int constant whose value matches the digits in its name.
 */
package com.evrefen.stats;

public final class ViewIds {
  public static final int viewId2131230776 = 2131230776;
}
