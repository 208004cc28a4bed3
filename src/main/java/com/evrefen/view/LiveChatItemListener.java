/*
 * Passes a clicked chat bean on to the chat view's listener. With no listener set, the click is
 * ignored.
 */
package com.evrefen.view;

import com.evrefen.adapter.OnChatClickListener;
import com.evrefen.bean.LiveChatBean;

class LiveChatItemListener implements OnChatClickListener {
    final LiveChatView chatView;

    LiveChatItemListener(LiveChatView chatView) {
        this.chatView = chatView;
    }

    @Override
    public void onChatClick(LiveChatBean livechatbean) {
        if (chatView.listener == null) {
            return;
        }

        chatView.listener.onChatMessage(livechatbean);
    }
}
