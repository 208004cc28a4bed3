package com.evrefen.manager;

import com.qihoo.videocloud.IQHVCPlayer;

/**
 * Lays the video view out again once the stream's size is known.
 */
class LivePlayVideoSizeListener implements IQHVCPlayer.OnVideoSizeChangedListener {
    final LivePlayManager manager;

    LivePlayVideoSizeListener(LivePlayManager livePlayManager) {
        this.manager = livePlayManager;
    }

    @Override
    public void onVideoSizeChanged(int handle, int width, int height) {
        if (this.manager.videoView != null) {
            this.manager.updateVideoLayout();
        }
    }
}
