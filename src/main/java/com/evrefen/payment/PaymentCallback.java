/*
 * Receives PaymentHelper's results: balance loaded or failed, and order pay info ready with its
 * type, or order failure.
 */
package com.evrefen.payment;

import com.evrefen.payment.bean.PayInfoBaseBean;

public interface PaymentCallback {
    public void onBalanceLoaded(long catfood);
    public void onBalanceFailed();
    public void onPayInfoReady(PayInfoBaseBean infoBaseBean, int payType);
    public void onPayFailed(int errno, String msg);
}
