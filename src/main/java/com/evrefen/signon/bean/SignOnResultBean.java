package com.evrefen.signon.bean;

import com.lidroid.xutils.BaseBean;

/**
 * 签到返回的数据
 */
public class SignOnResultBean extends BaseBean {
    /**
     * 是否签到
     */
    public boolean sign;
    /**
     * 获得的内容
     */
    public String award;
    /**
     * 明天的奖励
     */
    public String tomorrow;
}
