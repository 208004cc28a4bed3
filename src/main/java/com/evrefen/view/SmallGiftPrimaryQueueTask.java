/*
 * Queue task that takes the oldest pending gift from the shared list and shows it, with its
 * player, in the first item view. An empty list does nothing.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;

class SmallGiftPrimaryQueueTask implements QueueTask {
    final SmallGiftView giftView;

    SmallGiftPrimaryQueueTask(SmallGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void consume() {
        if (!giftView.pendingGifts.isEmpty()) {
            LiveChatBean liveChatBean = giftView.pendingGifts.remove(0);
            // msgObj must be a Socket0000$SSC000012, or the cast throws ClassCastException.
            Socket0000$SSC000012 updateResponse = (Socket0000$SSC000012) liveChatBean.msgObj;
            giftView.itemView1.show(liveChatBean, updateResponse.getPlayer());
        }
    }
}
