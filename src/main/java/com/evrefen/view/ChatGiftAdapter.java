/*
 * Adapter that marks an incoming chat gift as type 2 and passes it to the gift flow manager to
 * show or download.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

class ChatGiftAdapter implements ChatGiftListener {
    final LivePlayView playView;

    ChatGiftAdapter(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onGiftMessage(LiveChatBean bean) {
        // The type is set even when no manager exists to receive the bean.
        bean.giftInfo.setType(2);
        if (playView.giftFlowManager != null) {
            playView.giftFlowManager.showGiftOrDownload(bean);
        }
    }
}
