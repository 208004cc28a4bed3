/*
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served): there is no Alipay app or cashier here, so every
 * payment ends as the user cancelling it, result status "6001". Only a test's own call to answerNext may make the
 * next payment end another way.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status of a payment the user left without paying. */
    public static final String USER_CANCELLED = "6001";

    private static String nextStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Tests only: the next payV2 call ends with this result status instead of a cancel. */
    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static synchronized String takeStatus() {
        String status = nextStatus == null ? USER_CANCELLED : nextStatus;
        nextStatus = null;
        return status;
    }

    /**
     * Runs the payment of orderInfo and answers the SDK's result map: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = orderInfo == null || orderInfo.isEmpty() ? "4000" : takeStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", USER_CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }
}
