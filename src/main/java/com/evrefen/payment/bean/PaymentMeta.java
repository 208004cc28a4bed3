/*
 * Plain holder for a numeric code with a name and detail text.
 */
package com.evrefen.payment.bean;

public class PaymentMeta {
    public int code;
    public String name;
    public String detail;

}
