/*
 * Shows the server's msg as a toast when a chat send reply carries a non-zero state. optInt yields
 * 0 for a missing state, so such a reply stays silent, as do null replies and failures.
 */
package com.evrefen.manager;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.utils.ToastUtils;

import org.json.JSONObject;

class ChatSendRefusalListener implements JsonRequestListener {
    final LiveChatManager owner;

    ChatSendRefusalListener(LiveChatManager liveChatManager) {
        this.owner = liveChatManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!this.owner.released && response != null) {
            int state = response.optInt("state");
            if (state != 0) {
                ToastUtils.showToast(this.owner.context, response.optString("msg"));
            }
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
    }
}
