/*
 * Callback contract that reports tab selections and per-user actions, each user action keyed by a
 * uid string.
 */
package com.evrefen.play.user.callback;

public interface UserActionListener {
    void onTabSelected(int position);

    void onUserSelected(String uid);
    void onFollow(String uid);
    void onReport(String uid);
    void onBlock(String uid);
}
