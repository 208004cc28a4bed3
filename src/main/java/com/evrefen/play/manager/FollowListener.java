/*
 * Receives a notice from FollowManager each time a follow request gets a non-null response.
 */
package com.evrefen.play.manager;

public interface FollowListener {
    void onFollowChanged();
}
