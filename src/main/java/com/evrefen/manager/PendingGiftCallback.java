/*
 * Finishes a gift lookup that missed the catalogue. When GiftManager's refetched list arrives, it
 * stores the list, retries the goods id and attaches any match, then reports the message and
 * dispatches it if showOnReady is set.
 */
package com.evrefen.manager;

import com.evrefen.bean.LiveChatBean;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.Info.GiftListInfo;

class PendingGiftCallback implements GiftListCallback {
    final GiftManager manager;
    final int goodsId;
    final LiveChatBean bean;
    final boolean showOnReady;
    PendingGiftCallback(GiftManager manager, int goodsId, LiveChatBean bean, boolean showOnReady) {
        this.manager = manager;
        this.goodsId = goodsId;
        this.bean = bean;
        this.showOnReady = showOnReady;
    }

    @Override
    public void onGiftListLoaded(GiftListInfo giftListInfo) {
        if (manager.released) return;
        if (giftListInfo != null) {
            manager.giftList = giftListInfo;
            GiftInfo giftInfo = manager.findGiftById(goodsId);
            if (giftInfo != null) {
                bean.giftInfo = giftInfo;
            }
        }
        // Runs even when the list or the match is missing, so the message is still reported and
        // dispatched with whatever giftInfo it already had.
        if (manager.listener != null) manager.listener.onGiftMessage(bean);
        if (showOnReady) manager.dispatchGift(bean);
    }
}
