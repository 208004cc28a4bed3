/*
 * Holds one int constant whose value matches the digits in its name.
 */
package com.evrefen.res;

public final class StringIds {
  public static final int stringId2131034112 = 2131034112;
}
