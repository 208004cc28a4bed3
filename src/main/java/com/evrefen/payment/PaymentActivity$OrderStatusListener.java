package com.evrefen.payment;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.evrefen.payment.bean.OrderStatusBean;

/**
 * Handles one order-status reply. Every callback clears polling so the next check can start.
 */
class PaymentActivity$OrderStatusListener implements ModelRequestListener<OrderStatusBean> {

    final PaymentActivity activity;

    PaymentActivity$OrderStatusListener(PaymentActivity activity) {
        this.activity = activity;
    }

    public void onResponse(OrderStatusBean orderStatusBean) {
        activity.polling.set(false);
        // orderState 2 counts as paid. Anything else, including a null bean, schedules another
        // check.
        if (orderStatusBean != null && orderStatusBean.orderState == 2) {
            activity.onPaySuccess();
        } else {
            // 2600 and 2000 ms are PaymentActivity's MSG_POLL_ORDER_STATUS and
            // ORDER_POLL_DELAY_MS.
            activity.handler.sendEmptyMessageDelayed(2600, 2000L);
        }
    }


    public void onFailure(HttpError httpError, int errno, String errmsg, OrderStatusBean errObj) {
        activity.polling.set(false);
        if (errObj == null || errObj.orderState != 2) {
            activity.handler.sendEmptyMessageDelayed(2600, 2000L);
        }
    }

    /**
     * Only clears the flag and schedules no further check.
     */
    public void onAsyncResponse(OrderStatusBean orderStatusBean) {
        activity.polling.set(false);
    }
}
