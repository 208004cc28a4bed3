package com.evrefen;

/**
 * Resource id constants, named after their values.
 */
public final class StringIds {
  /**
   * This equals 0x7f0f0000: type byte 0x0f and entry 0.
   */
  public static final int string_7f0f0000 = 2131689472;
}
