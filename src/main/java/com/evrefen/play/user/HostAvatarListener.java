/*
 * Callbacks that HostAvatarView fires for taps on its follow button and its avatar.
 */
package com.evrefen.play.user;

public interface HostAvatarListener {
    void onFollowClick();
    void onAvatarClick();
}
