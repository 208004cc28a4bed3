/*
 * Room listener that applies server room state to the play view: kick-out and mute deadlines, play
 * state, share info and the online user list. A check-room result either ends the activity for a
 * kicked user or updates mute, charm and user count.
 */
package com.evrefen.view;

import android.app.Activity;

import com.bralefen.utils.ToastUtils;
import com.evrefen.bean.CheckRoomBean;
import com.evrefen.manager.RoomListener;
import com.evrefen.play.manager.info.PlayState;
import com.evrefen.play.manager.info.ShareInfoBean;
import com.evrefen.play.user.bean.RoomUserListBean;

class LiveRoomStateListener implements RoomListener {
    final LivePlayView playView;

    LiveRoomStateListener(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onCheckRoom(CheckRoomBean checkRoomBean) {
        long now = System.currentTimeMillis();
        long kickoutTime = checkRoomBean.getKickoutTime();
        // Deadlines are compared with System.currentTimeMillis, so they are epoch milliseconds. A
        // kick-out 45500 ms away shows 45 seconds because the division truncates, and then the
        // activity finishes, which needs the context to be an Activity.
        if (now < kickoutTime) {
            long diff = kickoutTime - now;
            // The toast says the user was kicked out and gives the seconds left until that is
            // lifted.
            ToastUtils.showToast(playView.getContext(), "您已被踢出, " + (diff / 1000) + "秒后解除");
            ((Activity) playView.context).finish();
        } else {
            long silentTime = checkRoomBean.getForbidSpeak();
            if (playView.guardianManager != null) {
                // The deadline goes to the manager even when it has already passed, so the manager
                // always holds the latest value.
                playView.guardianManager.setMuteUntil(silentTime);
            }
            // The mute toast shows only while the deadline is in the future, and charm and user
            // count are updated only on this non-kicked path.
            if (now < silentTime) {
                long diff = silentTime - now;
                ToastUtils.showToast(playView.getContext(), "您已被管理员禁言！" + (diff / 1000) + "秒后发言");
            }
            playView.setCharmValue(checkRoomBean.getCharm());
            playView.setAvatarTopCount(checkRoomBean.getUserNum());
        }
    }

    @Override
    public void onPlayState(PlayState playState) {
        if (playState != null) {
            if (playView.playInfo != null) {
                // Sign and mic state are copied into playInfo before playback starts or stops.
                playView.playInfo.setSign(playState.getSign());
                playView.playInfo.setMic(playState.isMic());
            }
            // When the anchor is not on mic, a toast says the anchor is not live and playback
            // stops; otherwise playback starts.
            if (!playState.isMic()) {
                ToastUtils.showCustomToast(playView.getContext(), "主播没有开播", false);
                if (playView.livePlayManager != null) {
                    playView.livePlayManager.stopPlay();
                }
            } else if (playView.livePlayManager != null) {
                playView.livePlayManager.startPlay();
            }
        }
    }

    @Override
    public void onShareInfo(ShareInfoBean shareInfoBean) {
        if (shareInfoBean != null) {
            // A null bean keeps the previous share info.
            playView.shareInfo = shareInfoBean;
        }
    }

    @Override
    public void onUserList(RoomUserListBean roomUserListBean) {
        if (playView.avatarTopLayout != null) {
            // The user list is passed on even when it is null.
            playView.avatarTopLayout.updateOnlineUsers(roomUserListBean);
        }
    }
}
