/*
 * Gift send listener that passes the gift, target user id and count to the gift flow manager, and
 * does nothing when that manager is absent.
 */
package com.evrefen.view;

import com.evrefen.play.gift.GiftSendListener;
import com.evrefen.play.gift.Info.GiftInfo;

class GiftSendListenerImpl implements GiftSendListener {
    final LivePlayView playView;

    GiftSendListenerImpl(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onGiftSend(GiftInfo giftInfo, String targetUserId, int count) {
        if (playView.giftFlowManager != null) {
            playView.giftFlowManager.sendGift(giftInfo, targetUserId, count);
        }
    }
}
