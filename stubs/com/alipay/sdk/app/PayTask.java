/*
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served): there is no Alipay app or cashier here, so every
 * payment ends as the user cancelling it, result status "6001".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status of a payment the user left without paying. */
    private static final String USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Runs the payment of orderInfo and answers the SDK's result map: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = orderInfo == null || orderInfo.isEmpty() ? "4000" : USER_CANCELLED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", USER_CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }
}
