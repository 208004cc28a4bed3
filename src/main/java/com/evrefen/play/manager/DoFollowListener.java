/*
 * Handles the reply to a follow request by reporting the result or error to the optional
 * FollowCallback. On a non-null response it also tells every FollowManager listener that follow
 * state changed.
 */
package com.evrefen.play.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.evrefen.play.manager.info.FollowStateInfo;
import com.evrefen.play.manager.callback.FollowCallback;

class DoFollowListener implements ModelRequestListener<FollowStateInfo> {
    final FollowManager manager;
    final FollowCallback listener;

    DoFollowListener(FollowManager manager, FollowCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }


    @Override
    public void onResponse(FollowStateInfo response) {
        // A null response reports an error and, unlike a real response, does not notify the
        // manager's listeners.
        if (response == null) {
            if (listener != null) {
                listener.onError("联网返回值错误");
            }
        } else {
            if (listener != null) {
                // Exact match on "true", so null data reads as not followed.
                listener.onResult(TextUtils.equals("true", response.data));
            }
            // This runs whether or not a callback was given, so the listeners hear of every
            // follow change.
            manager.notifyListeners();
        }
    }

    @Override
    public void onAsyncResponse(FollowStateInfo response) {

    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg, FollowStateInfo errObj) {
        // Failures also skip the manager's listeners.
        if (listener != null) {
            errmsg = TextUtils.isEmpty(errmsg) ? "关注操作失败" : errmsg;
            listener.onError(errmsg);
        }
    }
}
