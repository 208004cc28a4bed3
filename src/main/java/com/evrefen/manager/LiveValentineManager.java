/*
 * Delivers the anchor's valentine info to a single listener from two sources: the server answer
 * that loadAnchor requests, and notifyAnchorInfo for info parsed from a message. The request's
 * listener reads the manager's fields only when the answer arrives. So a reset before then drops a
 * success, and a failure is reported only if a listener is set again.
 */
package com.evrefen.manager;

import android.content.Context;
import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.play.utils.PlayUtils;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;

/**
 * The anchor's valentine state: read from the server when the room opens, then replaced by each
 * valentine message (msgType 104).
 */
public class LiveValentineManager {

    /** Hears the anchor's valentine state. */
    public interface ValentineInfoListener {
        void onValentineInfo(ValentineAnchorInfo info);

        void onValentineInfoFailed();
    }

    String valentineAnchorId;
    ValentineInfoListener listener;

    public LiveValentineManager(Context context) {
    }

    public void loadAnchor(String anchorId) {
        // Stored before the request, so the answer can tell whether the room still wants it; reset
        // clears it.
        valentineAnchorId = anchorId;
        PlayUtils.getValentineAnchorInfo(anchorId, new ValentineInfoRequestListener(this));
    }

    public void setListener(ValentineInfoListener listener) {
        this.listener = listener;
    }

    public void notifyAnchorInfo(ValentineAnchorInfo info) {
        // Null info is dropped silently rather than reported as a failure.
        if (info != null && listener != null) {
            listener.onValentineInfo(info);
        }
    }

    /**
     * Clearing both fields makes a later server answer undeliverable.
     */
    public void reset() {
        valentineAnchorId = null;
        listener = null;
    }

    static class ValentineInfoRequestListener implements ModelRequestListener<ValentineAnchorInfo> {
        final LiveValentineManager owner;

        ValentineInfoRequestListener(LiveValentineManager valentineManager) {
            this.owner = valentineManager;
        }

        /**
         * Does nothing; the parsed model is used only in onResponse.
         */
        @Override
        public void onAsyncResponse(ValentineAnchorInfo info) {
        }

        @Override
        public void onResponse(ValentineAnchorInfo bean) {
            // A null body is handled as a failure, reaching onValentineInfoFailed through
            // onFailure.
            if (bean == null) {
                onFailure(null, -1, BralefenUtils.getString(R.string.network_request_failure), null);
            } else if (!TextUtils.isEmpty(this.owner.valentineAnchorId) && this.owner.listener != null) {
                this.owner.listener.onValentineInfo(bean);
            }
        }

        @Override
        public void onFailure(HttpError error, int errno, String msg, ValentineAnchorInfo bean) {
            if (this.owner.listener != null) {
                this.owner.listener.onValentineInfoFailed();
            }
        }
    }
}
