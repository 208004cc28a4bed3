package com.evrefen.payment.alipay;

import java.util.Map;

/**
 * The result map of the Alipay SDK's payV2. resultStatus "9000" is paid, "8000" is being
 * confirmed, "6001" is cancelled by the user, anything else failed.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
