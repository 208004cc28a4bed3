/*
 * Saves the signed-in user's profile through UserUtils.saveUser, then passes the profile's gift
 * field to the LiveChatManager's listener via onUserIdReceived. Null responses and released
 * managers are skipped, and failures go only to the base class.
 */
package com.evrefen.manager;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserUtils;
import com.evrefen.play.user.info.UserInfo;

class OwnUserInfoListener extends SimpleModelRequestListener<UserInfo> {
    final LiveChatManager owner;

    OwnUserInfoListener(LiveChatManager liveChatManager) {
        this.owner = liveChatManager;
    }

    @Override
    public void onResponse(UserInfo response) {
        if (!this.owner.released && response != null) {
            UserUtils.saveUser(response);
            if (this.owner.listener != null) {
                this.owner.listener.onUserIdReceived(response.gift);
            }
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, UserInfo result) {
        super.onFailure(error, errno, msg, result);
    }
}
