/*
 * User mini-card listener that turns each card button into a play-view action, and most buttons
 * report a stats event first. Follow and unfollow both re-query the user. The off-line, shut-up
 * and kick buttons open a confirmation with an action code, and the chat buttons open a private
 * chat or prefill an @-mention. Report opens the user's detail and closes the action dialog, and
 * onDismiss clears the stored dialog reference.
 */
package com.evrefen.view;

import android.content.DialogInterface;

import com.evrefen.stats.EventReporter;
import com.evrefen.play.dialog.UserMiniCardListener;

class LiveDialogListener implements UserMiniCardListener {
    final LivePlayView playView;

    LiveDialogListener(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onFollow(String uid) {
        // Follow and unfollow behave the same: each re-queries the user by the given id, and
        // neither changes the follow state in this class.
        if (playView.roomInfoManager != null) {
            playView.roomInfoManager.queryUser(uid);
        }
    }

    @Override
    public void onUnfollow(String relatedId) {
        if (playView.roomInfoManager != null) {
            playView.roomInfoManager.queryUser(relatedId);
        }
    }

    @Override
    public void onPrivateChat(String toUserId, String nickName, String fromType) {
        EventReporter.reportEvent(playView.getContext(), "live_privacy_chat_click");
        if (playView.unreadManager != null) {
            // The private chat opens only when the unread manager exists, but the click event is
            // reported either way.
            playView.unreadManager.showChat(toUserId, nickName, fromType, false);
        }
    }

    @Override
    public void onReport(String id) {
        // The detail is shown before the action dialog is dismissed, and a null dialog is skipped.
        playView.showUserDetail(id);
        if (playView.userActionDialog != null) {
            playView.userActionDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the reference means a later onReport skips dismissing a dialog that is already
        // closed.
        playView.userActionDialog = null;
    }

    @Override
    public void onToChat(String uid, String nickName) {
        EventReporter.reportEvent(playView.getContext(), "live_usercard_point_click");
        if (playView.guardListDialog != null) {
            playView.guardListDialog.dismiss();
        }
        // For the nickname Ann the chat text is "@Ann " with a trailing space, ready for the rest
        // of the message.
        playView.sendChatText("@" + nickName + " ");
    }

    @Override
    public void onOffLine(String uid, String nickName) {
        EventReporter.reportEvent(playView.getContext(), "live_usercard_shut_click");
        // Codes 1, 2 and 3 for off-line, shut-up and kick are the same values PunishChoiceListener
        // switches on.
        playView.showManageConfirm(uid, nickName, 1);
    }

    @Override
    public void onShutUp(String uid, String nickName) {
        EventReporter.reportEvent(playView.getContext(), "live_usercard_silence_click");
        playView.showManageConfirm(uid, nickName, 2);
    }

    @Override
    public void onMore(String uid, String nickName) {
        EventReporter.reportEvent(playView.getContext(), "live_usercard_manage_click");
        playView.showAdminConfirm(uid, nickName);
    }

    @Override
    public void onKick(String uid, String nickName) {
        EventReporter.reportEvent(playView.getContext(), "live_usercard_kick_click");
        playView.showManageConfirm(uid, nickName, 3);
    }
}
