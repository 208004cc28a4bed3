/*
 * Guardian provider that reads the current user's guardian from the play view and refreshes it by
 * showing the guard list.
 */
package com.evrefen.view;

import com.evrefen.bean.GuardianBean;
import com.evrefen.play.gift.GuardianProvider;

class GiftPanelCallbackImpl implements GuardianProvider {
    final LivePlayView playView;

    GiftPanelCallbackImpl(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public GuardianBean getGuardian() {
        return playView.getMyGuardian();
    }

    @Override
    public void refreshGuardian() {
        playView.showGuardList();
    }
}
