package com.evrefen.view;

import android.view.MotionEvent;
import android.view.View;

class LiveChatTouchListener implements View.OnTouchListener {
    final LiveChatView chatView;

    LiveChatTouchListener(LiveChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // When findLastVisibleItemPosition() differs from the last index, atBottom is set. The refresh task
        // then counts unseen chats instead of scrolling.
        if (chatView.layoutManager.findLastVisibleItemPosition() != chatView.adapter.getItemCount() - 1) {
            chatView.atBottom = true;
            if (chatView.lastPosition != 0)
                chatView.unreadTips.setVisibility(View.VISIBLE);
            else
                chatView.unreadTips.setVisibility(View.GONE);
        } else {
            chatView.atBottom = false;
            chatView.lastPosition = 0;
            chatView.unreadTips.setVisibility(View.GONE);
        }
        // Returns false so the list still handles the touch itself.
        return false;
    }
}
