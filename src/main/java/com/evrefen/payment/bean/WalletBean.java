/*
 * Wallet response that groups a bonus, an account and a pocket, each a nested bean, plus
 * yesterday's income as a long.
 */
package com.evrefen.payment.bean;

import com.lidroid.xutils.BaseBean;

public class WalletBean extends BaseBean {

    public BonusBean bonus;
    public PocketBean account;
    public long yesterday_income;//昨日收益
    public PocketBean pocket;

    @Override
    public String toString() {
        return "WalletBean{" +
                "account=" + account +
                ", yesterday_income=" + yesterday_income +
                ", pocket=" + pocket +
                '}';
    }
}
