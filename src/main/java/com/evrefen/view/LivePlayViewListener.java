/*
 * When the tip bubble is dismissed, the view's tipBubble reference is set to null.
 */
package com.evrefen.view;

import com.evrefen.play.view.bubble.OnBubbleDismissListener;

class LivePlayViewListener implements OnBubbleDismissListener {
    final LivePlayView playView;

    LivePlayViewListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    public void onDismiss() {
        playView.tipBubble = null;
    }
}
