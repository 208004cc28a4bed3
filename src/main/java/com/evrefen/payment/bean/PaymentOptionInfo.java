/*
 * Plain holder for one payment option: a title, a description, a level and an amount id.
 */
package com.evrefen.payment.bean;

public class PaymentOptionInfo {
    public String description;
    public String title;
    public int level;
    public int amountId;
}
