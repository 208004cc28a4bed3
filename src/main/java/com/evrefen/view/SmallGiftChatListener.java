/*
 * Message listener that passes a gift chat bean to the small gift view's listener and does nothing
 * if none is set.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

class SmallGiftChatListener implements SmallGiftMessageListener {
    final SmallGiftView giftView;

    SmallGiftChatListener(SmallGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onMessage(LiveChatBean bean) {
        if (giftView.listener != null) {
            giftView.listener.onGiftMessage(bean);
        }
    }
}
