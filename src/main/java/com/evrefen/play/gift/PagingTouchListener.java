package com.evrefen.play.gift;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class PagingTouchListener implements View.OnTouchListener {

    final PagingScrollHelper helper;
    /**
     * True until the first event of a gesture; it is set back to true on up or cancel, which
     * readies the next gesture.
     */
    private boolean awaitingTouchDown;

    public PagingTouchListener(PagingScrollHelper pagingScrollHelper) {
        this.helper = pagingScrollHelper;
        awaitingTouchDown = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (awaitingTouchDown) {
            awaitingTouchDown = false;
            // 一次触摸开始时记录起始偏移
            this.helper.startY = this.helper.offsetY;
            this.helper.startX = this.helper.offsetX;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            awaitingTouchDown = true;
        }
        // Returning false leaves the event to the RecyclerView's normal scrolling.
        return false;
    }
}
