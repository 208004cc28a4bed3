package com.evrefen.manager;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;

import org.json.JSONObject;

/**
 * Answer of a chat line sent by LiveChatManager.sendChatMessage: the send is over, so the greeting
 * task may run again; a refusal is shown as LiveChatManager$4 shows it.
 */
class LiveChatManager$3 implements JsonRequestListener {
    final LiveChatManager owner;
    final JsonRequestListener result;

    LiveChatManager$3(LiveChatManager liveChatManager) {
        this.owner = liveChatManager;
        this.result = new LiveChatManager$4(liveChatManager);
    }

    @Override
    public void onResponse(JSONObject response) {
        this.owner.sending = false;
        this.result.onResponse(response);
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
        this.owner.sending = false;
        this.result.onFailure(error, errno, msg, response);
    }
}
