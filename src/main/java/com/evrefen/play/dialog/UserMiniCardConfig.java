/*
 * Holds three integer constants, 1, 2 and 3, and a final reference to the UserMiniCardDialog given
 * to its constructor.
 */
package com.evrefen.play.dialog;

public class UserMiniCardConfig {

    public static final int VALUE_ONE = 1;

    public static final int VALUE_TWO = 2;

    public static final int VALUE_THREE = 3;

    final UserMiniCardDialog dialog;

    public UserMiniCardConfig(UserMiniCardDialog dialog) {
        this.dialog = dialog;
    }
}
