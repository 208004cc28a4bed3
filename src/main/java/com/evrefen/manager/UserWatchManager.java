/*
 * Sends follow requests and a follow check for the current user against an anchor, reporting
 * results to a listener. queryUser builds a new WatchCallbackImpl per call, startWatching reuses
 * one shared callback, and reset drops the listener.
 */
package com.evrefen.manager;

import android.content.Context;
import android.text.TextUtils;

import com.bralefen.user.UserUtils;
import com.evrefen.play.manager.FollowManager;
import com.evrefen.play.manager.callback.FollowCallback;

public class UserWatchManager extends BaseManager {

    ChatResultListener listener;

    private FollowCallback callback = new ChatCallbackAdapter(this);

    public UserWatchManager(final Context context, final String anchorId) {
        super(context, anchorId);
    }

    public void queryUser(String userId) {
        FollowManager.getInstance().follow(String.valueOf(userId), new WatchCallbackImpl(this, userId));
    }

    public void startWatching() {
        String uid = UserUtils.getUserId();
        // Runs only when a user id and anchor id exist and the user is not the anchor itself.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(anchorId) && !anchorId.equals(UserUtils.getUserId())) {
            FollowManager.getInstance().checkFollow(UserUtils.getUserId(), anchorId, callback);
        }
    }

    public void setListener(ChatResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        super.reset();
        this.listener = null;
    }
}
