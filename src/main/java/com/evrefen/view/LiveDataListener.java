/*
 * Live chat listener that routes guardian lists, a received id, chat messages and gift lookups
 * into the play view and its gift flow manager.
 */
package com.evrefen.view;

import com.evrefen.bean.GuardianBean;
import com.evrefen.bean.GuardianListBean;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.play.gift.Info.GiftInfo;

class LiveDataListener implements com.evrefen.manager.LiveChatListener {
    final LivePlayView playView;

    LiveDataListener(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onGuardianListReceived(GuardianListBean guardianListBean) {
        // Nothing updates when the guardian manager is absent, even though only getMyGuardian is
        // read here.
        if (playView.guardianManager != null) {
            GuardianBean bean = playView.getMyGuardian();
            // hasShownGift is true when the user has a guardian, and the gift dialog shows its
            // guardian tip only when it is false.
            playView.hasShownGift = bean != null;
            if (playView.giftDialog != null) {
                playView.giftDialog.setGuardianTipVisible(!playView.hasShownGift);
            }
        }
    }

    @Override
    public void onUserIdReceived(long userId) {
        playView.setDryFishCount((int) userId);
    }

    @Override
    public void onLiveChatReceived(LiveChatBean liveChatBean) {
        playView.handleChatMessage(liveChatBean);
    }

    @Override
    public GiftInfo findGiftInfo(int giftId) {
        // Returns null when no gift flow manager exists.
        return playView.giftFlowManager != null ? playView.giftFlowManager.findGiftById(giftId) : null;
    }

}
