/*
 * Callback receiving a sent gift together with a source string and a number.
 */
package com.evrefen.play.gift;

import com.evrefen.play.gift.Info.GiftInfo;

public interface GiftSendListener {
    void onGiftSend(GiftInfo giftInfo, String liveFrom, int playNumber);
}
