/*
 * Shows the anchor's valentine partner when valentine info arrives and passes the paired state on
 * to a ValentineStateListener. When paired, it shows the text and frame and pauses the activity
 * pager. When unpaired or after a failed request, it hides the view, removes the frame and resumes
 * the pager.
 */
package com.evrefen.play.valentine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.manager.LiveValentineManager;
import com.evrefen.play.valentine.bean.ValentineAnchorInfo;

/**
 * The room's valentine entry: shows the anchor's valentine partner while there is one, with the
 * frame on the host avatar, and gives the activity pager's place back when there is none.
 */
public class LiveValentineView extends TextView implements LiveValentineManager.ValentineInfoListener {
    private ValentineStateListener listener;
    private String roomId;

    public LiveValentineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden, so nothing shows until the first info says the anchor is paired.
        setVisibility(GONE);
    }

    public void setListener(ValentineStateListener listener) {
        this.listener = listener;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onValentineInfo(ValentineAnchorInfo info) {
        // A null or empty nickname counts as unpaired.
        boolean paired = !TextUtils.isEmpty(info.loverNickname);
        setText(paired ? getContext().getString(R.string.valentine_lover, info.loverNickname) : "");
        setVisibility(paired ? VISIBLE : GONE);
        // Without a listener, only this view's own text and visibility change.
        if (listener == null) {
            return;
        }
        if (paired) {
            listener.showValentineFrame();
            listener.pauseActivityPager();
        } else {
            listener.hideValentineFrame();
            listener.resumeActivityPager();
        }
    }

    @Override
    public void onValentineInfoFailed() {
        // A failure is handled like an unpaired answer, except that the old text is left in place.
        setVisibility(GONE);
        if (listener != null) {
            listener.hideValentineFrame();
            listener.resumeActivityPager();
        }
    }
}
