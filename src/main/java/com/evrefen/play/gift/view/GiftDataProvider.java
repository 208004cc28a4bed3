/*
 * Interface for reading the current gift and guardian and for storing the last chosen gift.
 */
package com.evrefen.play.gift.view;

import com.evrefen.bean.GuardianBean;
import com.evrefen.play.gift.Info.GiftInfo;

public interface GiftDataProvider {
    public GiftInfo getGift();
    public GuardianBean getGuardian();
    public void setGift(GiftInfo lastGift);
}
