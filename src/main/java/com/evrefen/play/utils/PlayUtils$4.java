package com.evrefen.play.utils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonAsyncRequestListener;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.GsonUtils;
import com.evrefen.bean.GuardianListBean;

import org.json.JSONObject;

/**
 * Parses a guardian list. A missing or unparsable body is reported with code 2. A non-zero state
 * is reported with code 0.
 */
final class PlayUtils$4 implements JsonAsyncRequestListener {
    final ModelRequestListener listener;

    PlayUtils$4(ModelRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAsyncResponse(JSONObject jsonObject) {

        if (jsonObject == null) {
            onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
            return;
        }

        final GuardianListBean guardianListBean = GsonUtils.fromJson(jsonObject.toString(), GuardianListBean.class);

        if (guardianListBean == null) {
            onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
            return;
        }

        // Keeps the raw "content" array as text. A missing array gives the string "null", not a
        // Java null.
        guardianListBean.data = String.valueOf(jsonObject.optJSONArray("content"));

        if (guardianListBean.state != 0) {
            onFailure(new HttpError("未知错误", 0), 0, "未知错误", jsonObject);
        } else {
            if (listener != null) {
                // The listener gets the bean twice. It first comes through onAsyncResponse on the
                // delivering thread, then through onResponse posted to UiThreadHandler.handler.
                listener.onAsyncResponse(guardianListBean);
                UiThreadHandler.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(guardianListBean);
                    }
                });
            }
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {

    }

    @Override
    public void onFailure(final HttpError error, final int errno, final String msg, JSONObject jsonObject) {

        // A null listener makes both success and failure do nothing.
        if (listener == null) {
            return;
        }

        UiThreadHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(error, errno, msg, null);
            }
        });
    }
}
