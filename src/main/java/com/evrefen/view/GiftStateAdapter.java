/*
 * State listener that ignores the tag and state it receives and asks the gift flow manager to play
 * its next pending gift.
 */
package com.evrefen.view;

class GiftStateAdapter implements GiftStateListener {
    final LivePlayView playView;

    GiftStateAdapter(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onStateChanged(String tag, boolean state) {
        if (playView.giftFlowManager != null) {
            playView.giftFlowManager.playNextPending();
        }
    }
}
