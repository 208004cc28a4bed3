/*
 * Receives the parsed gift list when a network request for it returns.
 */
package com.evrefen.manager;

import com.evrefen.play.gift.Info.GiftListInfo;

public interface GiftListCallback {
    void onGiftListLoaded(GiftListInfo giftListInfo);
}
