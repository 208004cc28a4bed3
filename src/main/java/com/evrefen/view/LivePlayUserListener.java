/*
 * Handles the top avatar bar. Anchor and user clicks are reported as events and open the user
 * action dialog, and a follow click asks the room info manager about the anchor.
 */
package com.evrefen.view;

import com.evrefen.play.user.AvatarTopLayoutListener;
import com.evrefen.play.user.info.UserInfo;
import com.evrefen.stats.EventReporter;

class LivePlayUserListener implements AvatarTopLayoutListener {
    final LivePlayView playView;

    LivePlayUserListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    public void onAvatarClick() {
        EventReporter.reportEvent(playView.getContext(), "live_top_anchor_click");
        if (playView.playInfo != null) {
            // Opens the dialog with the anchor's fields from playInfo. Without playInfo, only the
            // event is reported.
            playView.showUserActionDialog(playView.playInfo.getUid(), playView.playInfo.getSuperUid(), playView.playInfo.getName(), playView.playInfo.getHead(), playView.playInfo.getPlace(), playView.playInfo.getLevel(), false);
        }
    }

    public void onFollowClick() {
        if (playView.roomInfoManager != null)
            playView.roomInfoManager.queryUser(String.valueOf(playView.playInfo.getUid()));
    }

    public void onUserClick(UserInfo userinfo) {
        EventReporter.reportEvent(playView.getContext(), "live_top_user_click");
        if (userinfo != null) {
            // Here the fields come from the clicked user, with superUid turned into a string.
            playView.showUserActionDialog(userinfo.getUid(), String.valueOf(userinfo.superUid), userinfo.nickname, userinfo.head, userinfo.address, userinfo.level, false);
        }
    }
}
