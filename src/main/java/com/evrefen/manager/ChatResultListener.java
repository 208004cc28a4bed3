/*
 * Callbacks for a user's follow state, either per user or as a change.
 */
package com.evrefen.manager;

public interface ChatResultListener {
    void onResult(String userId, boolean isFollowed);

    void onStatusChanged(boolean isFollowed);
}
