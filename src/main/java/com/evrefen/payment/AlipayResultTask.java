package com.evrefen.payment;

import java.util.Map;

/**
 * Delivers the Alipay result map to PaymentActivity on the handler's thread.
 */
class AlipayResultTask implements Runnable {
    final PaymentActivity activity;
    private Map<String, String> result;

    AlipayResultTask(PaymentActivity activity, Map result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        PaymentActivity.dispatchAlipayResult(activity, result);
    }
}
