/*
 * Reports the outcome of sending a barrage message for a LiveChatManager. A response counts as
 * success only when its state is "0" and content.result is 0, and any other outcome shows a toast.
 * The FlagCallback, if set, receives the outcome.
 */
package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BarrageSendListener implements JsonRequestListener {
    final LiveChatManager owner;
    final FlagCallback listener;

    BarrageSendListener(LiveChatManager liveChatManager, FlagCallback flagCallback) {
        this.owner = liveChatManager;
        this.listener = flagCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!this.owner.released) {
            JSONObject content;
            boolean succeed = false;
            if (response != null) {
                try {
                    // state is compared as a string, and optString turns a numeric 0 in the JSON
                    // into "0", so both forms match.
                    if (TextUtils.equals("0", response.optString("state"))) {
                        int result;
                        // A missing content object throws here and is handled below as a send
                        // failure.
                        content = response.getJSONObject("content");
                        result = content.optInt("result");
                        String msg = content.optString("msg");
                        if (result != 0) {
                            ToastUtils.showToast(this.owner.context, msg);
                        } else {
                            succeed = true;
                        }
                    } else {
                        ToastUtils.showToast(this.owner.context, response.optString("msg"));
                    }
                } catch (JSONException e) {
                    ToastUtils.showToast(this.owner.context, "发送失败");
                    e.printStackTrace();
                }
            }
            // A null response reaches this point with succeed still false and no toast shown.
            if (this.listener != null) {
                this.listener.onResult(succeed);
            }
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
    }
}
