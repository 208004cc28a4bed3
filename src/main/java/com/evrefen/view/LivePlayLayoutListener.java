package com.evrefen.view;

import android.graphics.Rect;

import com.evrefen.manager.LiveRenderListener;

class LivePlayLayoutListener implements LiveRenderListener {
    final LivePlayView playView;

    LivePlayLayoutListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    /**
     * Layout follows the video's render rectangle.
     */
    public void onRenderRectChanged(Rect rect) {
        playView.reAdjustLayout(rect);
    }

    public void onSurfaceReady() {
        // When the surface is ready, the follow tip is refreshed with argument 8.
        playView.refreshFollowTip(8);
    }
}
