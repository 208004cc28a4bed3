/*
 * Applies follow results to the live view. It updates playInfo and the follow control, and for the
 * current room it may show a tip, post a chat line or schedule a delayed message.
 */
package com.evrefen.view;

import android.text.TextUtils;

import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.manager.ChatResultListener;
import com.evrefen.common.DialogHelper;

class LivePlayFollowListener implements ChatResultListener {
    final LivePlayView playView;

    LivePlayFollowListener(LivePlayView livePlayView) {
        this.playView = livePlayView;
    }

    @Override
    public void onStatusChanged(boolean isFollowed) {
        if (playView.playInfo != null) {
            playView.playInfo.setFollow(isFollowed);
        }

        if (playView.avatarTopLayout != null)
            playView.avatarTopLayout.setFollowVisible(isFollowed);
        if (!isFollowed && playView.shouldShowFollowTip()) {
            // When unfollowed and the tip is due, message 1 goes to the handler after 30000 ms,
            // which is 30 seconds.
            playView.handler.sendEmptyMessageDelayed(1, 30000L);
        }
    }

    @Override
    public void onResult(String userId, boolean isFollowed) {
        // The dialog is updated for any user. Everything below applies only when userId equals the
        // current roomId.
        if (DialogHelper.isDialogShowing(playView.userActionDialog))
            playView.userActionDialog.setFollowState(isFollowed);
        if (!TextUtils.equals(userId, playView.roomId))
            return;

        if (playView.playInfo != null)
            playView.playInfo.setFollow(isFollowed);
        if (playView.avatarTopLayout != null)
            playView.avatarTopLayout.setFollowVisible(isFollowed);
        if (isFollowed)
            playView.showTipBubble(BralefenUtils.getString(R.string.follow_tip));
        // A new follow of the current room also sends a fixed chat text with type 3 through the
        // guardian manager.
        if (isFollowed && playView.guardianManager != null)
            playView.guardianManager.sendChatMessage("\u5BF9\u4E3B\u64AD\u8DEF\u8F6C\u7C89\u5566\uFF01", 3);
    }
}
