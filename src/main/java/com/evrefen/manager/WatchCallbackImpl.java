/*
 * Callback for one follow request that forwards the result, with the requested user id, to the
 * manager's listener, or shows a non-empty error as a toast.
 */
package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.utils.ToastUtils;
import com.evrefen.play.manager.callback.FollowCallback;

class WatchCallbackImpl implements FollowCallback {
    final UserWatchManager manager;
    final String           userId;

    WatchCallbackImpl(UserWatchManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public void onResult(boolean result) {
        // When the manager's released flag is set, results and errors are ignored.
        if (this.manager.released) return;
        if (this.manager.listener != null && this.manager.listener != null) {
            this.manager.listener.onResult(userId, result);
        }
    }

    @Override
    public void onError(String error) {
        if (this.manager.released) return;
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showCustomToast(this.manager.context, error, true);
        }
    }
}
