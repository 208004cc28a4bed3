/*
 * Shared integer code constants; NONE is 0 and is PayResultEventBean's default type.
 */
package com.evrefen.payment.bean;

public interface PayCodes {

    int NONE = 0;
}
