/*
 * A follow click in the follow tip makes the room info manager, if present, query the user with
 * playInfo's uid.
 */
package com.evrefen.view;

import com.evrefen.play.dialog.FollowTipListener;

class LivePlayDialogListener implements FollowTipListener {
    final LivePlayView playView;

    LivePlayDialogListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    public void onFollowClick() {
        if (playView.roomInfoManager != null)
            playView.roomInfoManager.queryUser(playView.playInfo.getUid());
    }
}
