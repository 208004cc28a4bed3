package com.evrefen.manager;

import com.qihoo.videocloud.IQHVCPlayer;

/**
 * Tells the room when the first video frame is on screen.
 */
class LivePlayInfoListener implements IQHVCPlayer.OnInfoListener {
    final LivePlayManager manager;

    LivePlayInfoListener(LivePlayManager livePlayManager) {
        this.manager = livePlayManager;
    }

    @Override
    public void onInfo(int handle, int what, int extra) {
        if (what == IQHVCPlayer.INFO_DEVICE_RENDER_FIRST_FRAME && this.manager.layoutListener != null) {
            this.manager.layoutListener.onSurfaceReady();
        }
    }
}
