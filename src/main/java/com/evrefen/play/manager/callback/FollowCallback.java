/*
 * Result of one follow request: an error message, or whether the target is followed.
 */
package com.evrefen.play.manager.callback;

public interface FollowCallback {
    void onError(String msg);
    void onResult(boolean isFollowed);
}
