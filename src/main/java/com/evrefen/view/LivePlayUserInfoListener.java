/*
 * On non-null user info, copies it into the play info, refreshes the anchor display and then
 * initializes the managers, in that order. Null is ignored.
 */
package com.evrefen.view;

import com.evrefen.manager.UserInfoListener;
import com.evrefen.play.user.info.UserInfo;

class LivePlayUserInfoListener implements UserInfoListener {
    final LivePlayView playView;

    LivePlayUserInfoListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    public void onUserInfo(UserInfo userinfo) {
        if (userinfo != null) {
            playView.updatePlayInfoFromUser(userinfo);
            playView.refreshAnchorInfo();
            playView.initManagers();
        }
    }
}
