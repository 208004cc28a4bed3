/*
 * Holds two distinct integer request code constants.
 */
package com.evrefen.play;

public class PlayRequestCodes {
    public static final int REQUEST_PRIMARY = 102;
    public static final int REQUEST_SECONDARY = 104;
}
