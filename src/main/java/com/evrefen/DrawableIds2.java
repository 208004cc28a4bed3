/*
 * Five int constants whose names spell their own values in hex, 0x7f070000 (2131165184) up to
 * 0x7f070004 (2131165188), each one apart.
 */
package com.evrefen;

/**
 * Resource id constants, named after their values.
 */
public final class DrawableIds2 {
  public static final int drawable_7f070000 = 2131165184;

  public static final int drawable_7f070001 = 2131165185;

  public static final int drawable_7f070002 = 2131165186;

  public static final int drawable_7f070003 = 2131165187;

  public static final int drawable_7f070004 = 2131165188;
}
