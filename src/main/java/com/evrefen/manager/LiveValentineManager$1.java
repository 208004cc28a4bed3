package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;

class LiveValentineManager$1 implements ModelRequestListener<ValentineAnchorInfo> {
    final LiveValentineManager owner;

    LiveValentineManager$1(LiveValentineManager valentineManager) {
        this.owner = valentineManager;
    }

    @Override
    public void onAsyncResponse(ValentineAnchorInfo info) {
    }

    @Override
    public void onResponse(ValentineAnchorInfo bean) {
        // A null body is routed to onFailure with the generic network message, so the listener
        // gets onValentineInfoFailed.
        if (bean == null) {
            onFailure(null, -1, BralefenUtils.getString(R.string.network_request_failure), null);
        } else if (!TextUtils.isEmpty(this.owner.valentineAnchorId) && this.owner.listener != null) {
            this.owner.listener.onValentineInfo(bean);
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, ValentineAnchorInfo bean) {
        // Failures are reported whatever the anchor id.
        if (this.owner.listener != null) {
            this.owner.listener.onValentineInfoFailed();
        }
    }
}
