/*
 * Bean with two integer status fields plus a STATUS_OK constant equal to 0.
 */
package com.evrefen.payment.bean;

import com.lidroid.xutils.BaseBean;

public class FirstPayUserStatusBean extends BaseBean {

    public static final int STATUS_OK = 0;

    public int statusGet;
    public int status;
}
