/*
 * Holds sixteen int constants, each named after its own value, in three ascending runs: 2130968576
 * to 2130968585, 2130968591 to 2130968594, then 2130968614 and 2130968615.
 */
package com.evrefen.res;

public final class StyleIds {
  public static final int styleId2130968576 = 2130968576;

  public static final int styleId2130968577 = 2130968577;

  public static final int styleId2130968578 = 2130968578;

  public static final int styleId2130968579 = 2130968579;

  public static final int styleId2130968580 = 2130968580;

  public static final int styleId2130968581 = 2130968581;

  public static final int styleId2130968582 = 2130968582;

  public static final int styleId2130968583 = 2130968583;

  public static final int styleId2130968584 = 2130968584;

  public static final int styleId2130968585 = 2130968585;

  /**
   * Values 2130968586 through 2130968590 have no field here, so this run starts six above the
   * previous field's value.
   */
  public static final int styleId2130968591 = 2130968591;

  public static final int styleId2130968592 = 2130968592;

  public static final int styleId2130968593 = 2130968593;

  public static final int styleId2130968594 = 2130968594;

  /**
   * The jump from 2130968594 to 2130968614 leaves nineteen values without a field in this class.
   */
  public static final int styleId2130968614 = 2130968614;

  public static final int styleId2130968615 = 2130968615;
}
