/*
 * Relays follow results to the UserWatchManager's listener as a status change and shows non-empty
 * error messages as a custom toast. Both paths do nothing once the manager is released or has no
 * listener.
 */
package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.utils.ToastUtils;
import com.evrefen.play.manager.callback.FollowCallback;

class ChatCallbackAdapter implements FollowCallback {
    final UserWatchManager owner;

    ChatCallbackAdapter(UserWatchManager userWatchManager) {
        this.owner = userWatchManager;
    }

    @Override
    public void onResult(boolean success) {
        if (!this.owner.released && this.owner.listener != null) {
            this.owner.listener.onStatusChanged(success);
        }
    }

    @Override
    public void onError(String msg) {
        if (!this.owner.released && this.owner.listener != null && !TextUtils.isEmpty(msg)) {
            ToastUtils.showCustomToast(this.owner.context, msg, true);
        }
    }
}
