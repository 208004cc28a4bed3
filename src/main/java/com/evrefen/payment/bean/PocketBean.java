/*
 * Bean for one user's account balances and incomes. Most amounts are longs, while charge and
 * dealwith_rmb are floats; it also holds a lock state and timestamps stored as strings. It can be
 * built empty or with a uid, and toString lists most fields for logging.
 */
package com.evrefen.payment.bean;

import com.lidroid.xutils.BaseBean;

public class PocketBean extends BaseBean {

    public String uid;
    public long balance;
    public long income;
    public long moment_rank;
    public long sun_balance;
    public long sun_income;
    public long voucher_balance;

    /**
     * Reads income_p; callers who want the separate income field must read that field directly.
     */
    public long getIncome(){
        return income_p;
    }

    public float charge;
    public long dealwith;
    public float dealwith_rmb;
    public int locked;
    public String addtime;
    public String modtime;

    public long balance_p;
    public long frozen;
    /**
     * income_b and income_p are two separate amounts declared on one line, and getIncome exposes
     * only income_p.
     */
    public long income_b, income_p;

    public PocketBean(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "PocketBean{" +
                "uid='" + uid + '\'' +
                ", balance=" + balance +
                ", income=" + income +
                ", charge=" + charge +
                ", dealwith=" + dealwith +
                ", dealwith_rmb=" + dealwith_rmb +
                ", locked=" + locked +
                ", addtime='" + addtime + '\'' +
                ", modtime='" + modtime + '\'' +
                ", balance_p=" + balance_p +
                ", frozen=" + frozen +
                ", income_b=" + income_b +
                ", income_p=" + income_p +
                ", sun_balance=" + sun_balance +
                ", sun_income=" + sun_income +
                '}';
    }

    public PocketBean() {
    }
}
