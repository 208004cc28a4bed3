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
    public void onStatusChanged(boolean flag) {
        // Keeps playInfo and the top avatar bar in step with the follow state.
        if (playView.playInfo != null) {
            playView.playInfo.setFollow(flag);
        }

        if (playView.avatarTopLayout != null)
            playView.avatarTopLayout.setFollowVisible(flag);
        // When not following, message 1 goes to the handler after 30 s, if shouldShowFollowTip
        // allows it.
        if (!flag && playView.shouldShowFollowTip()) {
            playView.handler.sendEmptyMessageDelayed(1, 30000L);
        }
    }

    @Override
    public void onResult(String s, boolean flag) {
        // The dialog is updated for any user. Everything below applies only when s equals the
        // current roomId.
        if (DialogHelper.isDialogShowing(playView.userActionDialog))
            playView.userActionDialog.setFollowState(flag);
        if (!TextUtils.equals(s, playView.roomId))
            return;

        if (playView.playInfo != null)
            playView.playInfo.setFollow(flag);
        if (playView.avatarTopLayout != null)
            playView.avatarTopLayout.setFollowVisible(flag);
        // A new follow shows a tip and sends a fixed chat message with type 3.
        if (flag)
            playView.showTipBubble(BralefenUtils.getString(R.string.follow_tip));
        if (flag && playView.guardianManager != null)
            playView.guardianManager.sendChatMessage("\u5BF9\u4E3B\u64AD\u8DEF\u8F6C\u7C89\u5566\uFF01", 3);
    }
}
