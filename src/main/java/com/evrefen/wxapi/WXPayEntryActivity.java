/*
 * Receives a WeChat payment callback. onCreate and onNewIntent pass the intent to the WeChat API,
 * which calls onResp with the response, and onResp posts the pay result before the screen closes.
 * An intent the API does not handle closes the screen at once.
 */
package com.evrefen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bralefen.manager.EventBusManager;
import com.bralefen.utils.LivingLog;
import com.evrefen.payment.bean.PayCodes;
import com.evrefen.payment.bean.PayResultEventBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a payment. The result goes to PaymentActivity as a
 * PayResultEventBean on the default bus (errno 0 paid, -2 cancelled, others failed) and the screen
 * closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        handleResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback when the running activity
        // is reused.
        setIntent(intent);
        handleResult(intent);
    }

    private void handleResult(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LivingLog.d(TAG, "onResp:type:", resp.getType(), ":errCode:", resp.errCode);
        // Only pay responses are forwarded. The event starts from PayCodes.NONE and takes its
        // errno and errmsg from the response's errCode and errStr. The screen finishes for every
        // response type.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResultEventBean event = new PayResultEventBean(PayCodes.NONE);
            event.errno = resp.errCode;
            event.errmsg = resp.errStr;
            EventBusManager.getInstance().getDefaultEventBus().post(event);
        }
        finish();
    }
}
