/*
 * Interface supplying the current guardian record and a way to refresh it.
 */
package com.evrefen.play.gift;

import com.evrefen.bean.GuardianBean;

/**
 * 提供当前的守护信息
 */
public interface GuardianProvider {
    GuardianBean getGuardian();
    void refreshGuardian();
}
