/*
 * Event type codes that UserBean carries on the user event bus.
 */
package com.bralefen.user;

public interface UserState {
    public static final int LOGIN = 15;
    public static final int LOGOUT = 2;
    public static final int BlockedExitApp = 35;
    public static final int QuickUnFreeze = 45;
}
