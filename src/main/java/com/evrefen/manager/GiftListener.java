/*
 * Callbacks from GiftManager to the room UI: new gift and package lists, resolved gift and enter
 * messages, send results (true when errno is nonzero), and gifts being displayed.
 */
package com.evrefen.manager;

import com.evrefen.bean.LiveChatBean;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.Info.GiftListInfo;

import java.util.List;

public interface GiftListener {
    void onGiftListUpdated(GiftListInfo giftList);

    void onPackageUpdated(List<GiftInfo> packageGifts);

    void onGiftMessage(LiveChatBean liveChatBean);

    void onStateChanged(boolean sendFailed);

    void onGiftDisplay(LiveChatBean liveChatBean);
}
