/*
 * Starts an Alipay payment for the given order string and posts the resulting map, wrapped in an
 * AlipayResultTask, to PaymentActivity's handler.
 */
package com.evrefen.payment;

import com.alipay.sdk.app.PayTask;
import com.bralefen.utils.LivingLog;

import java.util.Map;

class AlipayPayTask implements Runnable {
    final PaymentActivity activity;
    final String orderInfo;

    AlipayPayTask(PaymentActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        LivingLog.d("PaymentActivity", "startAlipay:orderInfo:", orderInfo);
        // payV2 blocks until the payment flow ends, so run must not execute on the UI thread; the
        // result is posted back instead of being handled here.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        LivingLog.d("PaymentActivity", "startAlipay:result:", result);
        activity.handler.post(new AlipayResultTask(activity, result));
    }
}
