/*
 * When an entry finishes, asks the gift flow manager, if present, to play its next pending item.
 */
package com.evrefen.view;

class LivePlayActionListener implements EnterCallback {
    final LivePlayView playView;

    LivePlayActionListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    public void onEnterFinished() {
        if (playView.giftFlowManager != null)
            playView.giftFlowManager.playNextPending();
    }
}
