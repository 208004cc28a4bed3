/*
 * Bean holding a single account money amount as a long.
 */
package com.evrefen.payment.bean;

import com.lidroid.xutils.BaseBean;

public class BalanceBean extends BaseBean {
	public long money;
}
