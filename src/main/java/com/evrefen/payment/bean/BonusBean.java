/*
 * Serializable holder for a status code and two income amounts.
 */
package com.evrefen.payment.bean;

import java.io.Serializable;

public class BonusBean implements Serializable{

    public int status;
    public long income_b, income_p;

}
