/*
 * Callbacks a live chat manager uses to report the user id, chat messages and guardian lists, and
 * to look up gift data by id.
 */
package com.evrefen.manager;

import com.evrefen.bean.GuardianListBean;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.play.gift.Info.GiftInfo;

public interface LiveChatListener {

    void onUserIdReceived(long userId);

    /**
     * 收到聊天信息
     */
    void onLiveChatReceived(LiveChatBean message);

    /**
     * 收到守护列表
     */
    void onGuardianListReceived(GuardianListBean guardianListBean);

    /**
     * 查找礼物信息
     */
    GiftInfo findGiftInfo(final int giftId);
}
