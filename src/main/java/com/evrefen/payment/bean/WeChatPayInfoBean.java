/*
 * WeChat pay parameters returned for an order, extending the base bean that holds the order
 * number.
 */
package com.evrefen.payment.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatPayInfoBean extends PayInfoBaseBean {
    public String appid;
    public String partnerid;
    public String prepayid;

    /**
     * Maps the JSON key "package", a reserved word in Java, onto packageName.
     */
    @SerializedName("package")
    public String packageName;
    public String noncestr;
    public String timestamp;
    public String sign;
}
