package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.utils.ToastUtils;

import org.json.JSONObject;

class LivePkManager$4 implements JsonRequestListener {
    final LivePkManager owner;

    LivePkManager$4(LivePkManager livePkManager) {
        this.owner = livePkManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Reply to an accept or reject; ignored after release or when no anchor is set.
        if (!TextUtils.isEmpty(this.owner.anchorId) && !this.owner.released && response != null) {
            int state = response.optInt("state");
            if (state != 0) {
                // This endpoint's error text is read from "message", not "msg".
                ToastUtils.showToast(this.owner.context, response.optString("message"));
            }
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
    }
}
