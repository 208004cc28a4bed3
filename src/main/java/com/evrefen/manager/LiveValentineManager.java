package com.evrefen.manager;

import android.content.Context;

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
        valentineAnchorId = anchorId;
        PlayUtils.getValentineAnchorInfo(anchorId, new LiveValentineManager$1(this));
    }

    public void setListener(ValentineInfoListener listener) {
        this.listener = listener;
    }

    public void notifyAnchorInfo(ValentineAnchorInfo info) {
        if (info != null && listener != null) {
            listener.onValentineInfo(info);
        }
    }

    public void reset() {
        valentineAnchorId = null;
        listener = null;
    }
}
