/*
 * Result of sending a barrage. On success it refreshes the gift dialog's balance and, when
 * packages remain, uses one up.
 */
package com.evrefen.view;

import com.evrefen.manager.FlagCallback;
import com.evrefen.signon.SignOnManager;

class LivePlayGiftCallback implements FlagCallback {
    final LivePlayPanelListener panelListener;

    LivePlayGiftCallback(LivePlayPanelListener livePlayPanelListener) {
        this.panelListener = livePlayPanelListener;
    }

    public void onResult(boolean success) {
        if (success) {
            if (panelListener.playView.giftDialog != null)
                panelListener.playView.giftDialog.updateBalance();
            if (SignOnManager.hasPackages()) {
                // packageAmount is a shared static counter, so each success lowers it by 1 before
                // the red dot and the input bar refresh.
                SignOnManager.packageAmount--;
                panelListener.playView.refreshChatRedDot();
                panelListener.playView.inputBarView.refresh();
            }
        }
    }
}
