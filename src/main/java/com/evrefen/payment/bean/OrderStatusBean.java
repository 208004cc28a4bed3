/*
 * Bean with an order's state and a first-time flag; the constant PAY_SUCCESS holds the state value
 * 2.
 */
package com.evrefen.payment.bean;

import com.lidroid.xutils.BaseBean;

public class OrderStatusBean extends BaseBean {

    public static final int PAY_SUCCESS = 2;

    public boolean isFirst;
    public int orderState;
}
