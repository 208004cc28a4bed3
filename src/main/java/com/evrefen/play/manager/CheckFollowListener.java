/*
 * Turns the reply to a follow-state query into a FollowCallback result or error message; it never
 * notifies FollowManager's listeners.
 */
package com.evrefen.play.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.evrefen.play.manager.info.FollowStateInfo;
import com.evrefen.play.manager.callback.FollowCallback;

class CheckFollowListener implements ModelRequestListener<FollowStateInfo> {
    final FollowManager manager;
    final FollowCallback listener;

    CheckFollowListener(FollowManager manager, FollowCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }


    @Override
    public void onResponse(FollowStateInfo response) {
        if (listener != null) {
            if (response == null) {
                listener.onError("联网返回值错误");
            } else {
                // Only a data value of exactly "true" counts as followed; null or any other text
                // gives false.
                listener.onResult(TextUtils.equals("true", response.data));
            }
        }
    }

    @Override
    public void onAsyncResponse(FollowStateInfo response) {

    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg, FollowStateInfo errObj) {
        if (listener != null) {
            // A null or empty server message is replaced by a generic failure text.
            errmsg = TextUtils.isEmpty(errmsg) ? "关注操作失败" : errmsg;
            listener.onError(errmsg);
        }
    }
}
