package com.evrefen.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;
import com.evrefen.bean.LivePKBean;

import org.json.JSONObject;

class LivePkManager$3 implements JsonRequestListener {
    final LivePkManager owner;

    LivePkManager$3(LivePkManager livePkManager) {
        this.owner = livePkManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Replies are dropped once the room has no anchor id or the manager is released.
        if (!TextUtils.isEmpty(this.owner.anchorId) && !this.owner.released && response != null) {
            // The whole reply is parsed with Gson, then pkContent is replaced and its state
            // reapplied, which may show an invite or notify the listener.
            LivePKBean livePKBean = new Gson().fromJson(response.toString(), LivePKBean.class);
            if (livePKBean != null) {
                this.owner.pkContent = livePKBean.getContent();
                this.owner.handlePkState();
            }
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
    }
}
