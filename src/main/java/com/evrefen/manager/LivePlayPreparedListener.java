package com.evrefen.manager;

import com.qihoo.videocloud.IQHVCPlayer;

/**
 * Starts the player as soon as the stream is prepared.
 */
class LivePlayPreparedListener implements IQHVCPlayer.OnPreparedListener {
    final LivePlayManager manager;

    LivePlayPreparedListener(LivePlayManager livePlayManager) {
        this.manager = livePlayManager;
    }

    @Override
    public void onPrepared() {
        if (this.manager.player != null) {
            this.manager.player.start();
        }
    }
}
