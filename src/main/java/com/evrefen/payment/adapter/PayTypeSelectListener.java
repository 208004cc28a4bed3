package com.evrefen.payment.adapter;

/**
 * 支付方式选择监听
 */
public interface PayTypeSelectListener {
    /**
     * @param payType 支付方式，{@link com.evrefen.payment.bean.PayConfig}
     */
    void onPayTypeSelected(int payType);
}
