/*
 * Jumps the chat list to its newest item: clears atBottom, hides the unread tip and resets the
 * unread count to 0.
 */
package com.evrefen.view;

import android.view.View;

class LiveChatClickListener implements View.OnClickListener {
    final LiveChatView chatView;

    LiveChatClickListener(LiveChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void onClick(View view) {
        chatView.atBottom = false;
        if (chatView.recyclerView == null)
            return;

        chatView.unreadTips.setVisibility(View.GONE);
        chatView.recyclerView.scrollToPosition(chatView.adapter.getItemCount() - 1);
        chatView.lastPosition = 0;
    }
}
