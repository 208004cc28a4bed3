/*
 * Queue task that takes the oldest pending gift from the shared list and shows it, with its
 * player, in the second item view. An empty list does nothing.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;

class SmallGiftSecondaryQueueTask implements QueueTask {
    final SmallGiftView giftView;

    SmallGiftSecondaryQueueTask(SmallGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void consume() {
        if (!giftView.pendingGifts.isEmpty()) {
            LiveChatBean liveChatBean = giftView.pendingGifts.remove(0);
            // This task and the first-item task both remove from the same list, so each gift goes
            // to just one item view.
            Socket0000$SSC000012 updateResponse = (Socket0000$SSC000012) liveChatBean.msgObj;
            giftView.itemView2.show(liveChatBean, updateResponse.getPlayer());
        }
    }
}
