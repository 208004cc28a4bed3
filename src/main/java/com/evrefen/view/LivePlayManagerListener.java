/*
 * On a follow change, restarts the room info manager's watching when a manager exists; otherwise
 * nothing happens.
 */
package com.evrefen.view;

import com.evrefen.play.manager.FollowListener;

class LivePlayManagerListener implements FollowListener {
    final LivePlayView playView;

    LivePlayManagerListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    public void onFollowChanged() {
        if (playView.roomInfoManager != null)
            playView.roomInfoManager.startWatching();
    }
}
