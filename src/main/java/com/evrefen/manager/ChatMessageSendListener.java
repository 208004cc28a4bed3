package com.evrefen.manager;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;

import org.json.JSONObject;

/**
 * Answer of a chat line sent by LiveChatManager.sendChatMessage: the send is over, so the greeting
 * task may run again; a refusal is shown as ChatSendRefusalListener shows it.
 */
class ChatMessageSendListener implements JsonRequestListener {
    final LiveChatManager owner;
    final JsonRequestListener result;

    ChatMessageSendListener(LiveChatManager liveChatManager) {
        this.owner = liveChatManager;
        this.result = new ChatSendRefusalListener(liveChatManager);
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
