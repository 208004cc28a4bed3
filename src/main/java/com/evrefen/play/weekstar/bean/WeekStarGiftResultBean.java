package com.evrefen.play.weekstar.bean;

import com.evrefen.play.gift.Info.GiftInfo;

/**
 * The week-star gift of an anchor (uid).
 */
public class WeekStarGiftResultBean {

    public String uid;
    public GiftInfo giftInfo;
}
