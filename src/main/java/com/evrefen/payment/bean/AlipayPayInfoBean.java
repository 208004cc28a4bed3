/*
 * Payment-info bean that adds an order info string to the order number it inherits.
 */
package com.evrefen.payment.bean;

public class AlipayPayInfoBean extends PayInfoBaseBean {

    public String orderInfo;
}
