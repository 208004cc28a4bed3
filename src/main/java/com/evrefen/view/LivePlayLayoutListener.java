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
        playView.updateChatLayoutForRect(rect);
    }

    public void onSurfaceReady() {
        // When the surface is ready, the loading view goes (8 is View.GONE).
        playView.setLoadingVisibility(8);
    }
}
