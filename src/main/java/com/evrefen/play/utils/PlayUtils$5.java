package com.evrefen.play.utils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.JsonAsyncRequestListener;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.GsonUtils;
import com.evrefen.play.gift.Info.SendDryFishResultBean;

import org.json.JSONObject;

/**
 * Parses the "content" object of a send result. Parse failures use code 2, and server or
 * missing-content errors use code 0.
 */
final class PlayUtils$5 implements JsonAsyncRequestListener {
    final ModelRequestListener listener;

    PlayUtils$5(ModelRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAsyncResponse(JSONObject jsonObject) {
        if (jsonObject == null) {
            onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
            return;
        }

        int state = jsonObject.optInt("state");
        // The state is checked before content is read, so an error response is never parsed as a
        // result.
        if (state != 0) {
            onFailure(new HttpError("未知错误", 0), 0, "未知错误", jsonObject);
            return;
        }

        JSONObject content = jsonObject.optJSONObject("content");
        // A success state without a "content" object still counts as an error.
        if (content == null) {
            onFailure(new HttpError("未知错误", 0), 0, "未知错误", jsonObject);
            return;
        }

        final SendDryFishResultBean resultBean = GsonUtils.fromJson(content.toString(), SendDryFishResultBean.class);
        if (resultBean == null) {
            onFailure(new HttpError("解析失败", 2), 2, "解析失败", null);
            return;
        }
        // The result is delivered only through UiThreadHandler.handler. No callback runs on the
        // delivering thread.
        UiThreadHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(resultBean);
            }
        });
    }

    @Override
    public void onResponse(JSONObject jsonObject) {

    }

    @Override
    public void onFailure(final HttpError error, final int errno, final String msg, JSONObject jsonObject) {
        UiThreadHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(error, errno, msg, null);
            }
        });
    }
}
