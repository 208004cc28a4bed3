/*
 * Base bean for payment info that gives each subclass an order number field.
 */
package com.evrefen.payment.bean;

import com.lidroid.xutils.BaseBean;

public class PayInfoBaseBean extends BaseBean {

    public String orderNo;

}
