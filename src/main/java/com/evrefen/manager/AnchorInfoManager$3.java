package com.evrefen.manager;

import com.bralefen.utils.ToastUtils;
import com.bralefen.network.Request.JsonRequestListener;

import org.json.JSONObject;

/**
 * Shows how a kick or mute went: the server's message, or a plain success text.
 */
class AnchorInfoManager$3 implements JsonRequestListener {
    final AnchorInfoManager owner;

    AnchorInfoManager$3(AnchorInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject json) {
        if (owner.released || json == null) {
            return;
        }
        String msg = json.optString("errmsg");
        ToastUtils.showToast(owner.context, json.optInt("errno") == 0 || msg.isEmpty() ? "操作成功" : msg);
    }
}
