/*
 * Event callbacks the user mini card raises for its buttons and for its own dismissal. The action
 * callbacks carry the target user's id, and most also carry the nickname shown on the card.
 * onPrivateChat additionally passes the head image URL.
 */
package com.evrefen.play.dialog;

import android.content.DialogInterface;

/**
 * 用户信息卡片弹窗事件监听
 */
public interface UserMiniCardListener {
    void onUnfollow(String targetUserId);

    void onFollow(String targetUserId);

    void onReport(String targetUserId);

    void onShutUp(String targetUserId, String nickname);

    void onMore(String targetUserId, String nickname);//设置场控

    void onKick(String targetUserId, String nickname);

    void onToChat(String targetUserId, String nickname);

    void onPrivateChat(String userId, String nickname, String headImgUrl);

    void onOffLine(String targetUserId, String nickname);

    void onDismiss(DialogInterface dialog);
}
