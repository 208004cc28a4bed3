/*
 * Callback that FollowTipDialog invokes when its follow button is tapped.
 */
package com.evrefen.play.dialog;

public interface FollowTipListener {
    void onFollowClick();
}
