package com.evrefen.signon.bean;

import com.lidroid.xutils.BaseBean;

/**
 * 签到状态
 */
public class SignOnStatusBean extends BaseBean {
    /**
     * 是否签到
     */
    public boolean isSign;
    /**
     * 签到天数
     */
    public int days;
}
