/*
 * Second message listener with identical behavior that passes a gift chat bean to the small gift
 * view's listener when one is set.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

class SmallGiftChatListenerAlt implements SmallGiftMessageListener {
    final SmallGiftView giftView;

    SmallGiftChatListenerAlt(SmallGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onMessage(LiveChatBean liveChatBean) {
        if (giftView.listener != null) {
            giftView.listener.onGiftMessage(liveChatBean);
        }
    }
}
