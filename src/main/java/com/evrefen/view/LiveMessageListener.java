/*
 * Gift listener that feeds gift list, package and load-failure updates into the play view's gift
 * dialog and copies displayed gift messages to the chat view. Plain gift messages are ignored.
 */
package com.evrefen.view;

import android.view.View;

import com.evrefen.bean.LiveChatBean;
import com.evrefen.manager.GiftListener;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.Info.GiftListInfo;

import java.util.List;

class LiveMessageListener implements GiftListener {
    final LivePlayView playView;

    LiveMessageListener(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onGiftMessage(LiveChatBean liveChatBean) {
    }

    @Override
    public void onGiftDisplay(LiveChatBean liveChatBean) {
        if (playView.guardianManager != null && liveChatBean != null) {
            // Only beans flagged showMsgInChat reach the chat view, and only when a guardian
            // manager exists.
            if (liveChatBean.showMsgInChat) {
                playView.guardianManager.dispatchToChatView(liveChatBean);
            }
        }
    }

    @Override
    public void onStateChanged(boolean giftListError) {
        // A false value leaves the dialog unchanged, and only a load error switches it to its
        // failed state.
        if (giftListError) {
            playView.giftDialog.showLoadFailed();
        }
    }

    @Override
    public void onGiftListUpdated(GiftListInfo giftListInfo) {
        if (giftListInfo != null) {
            playView.giftDialog.setGiftList(giftListInfo);
        }
    }

    @Override
    public void onPackageUpdated(List<GiftInfo> packageGiftInfos) {
        // The package list is passed on as is, while onGiftListUpdated ignores a null list.
        playView.giftDialog.setPackageGifts(packageGiftInfos);
        playView.refreshChatRedDot();
        if (playView.inputBarView != null) {
            // The input bar refreshes its package only while it is visible.
            if (playView.inputBarView.getVisibility() == View.VISIBLE) {
                playView.inputBarView.refreshPackage();
            }
        }
    }
}
