/*
 * One grid cell: drawable id, 1-based day, and today/signed flags defaulting false.
 */
package com.evrefen.signon.bean;

import java.io.Serializable;

/**
 * 签到奖励
 */
public class SignRewardBean implements Serializable {

    public int iconResId;
    public int day;
    public boolean isToday = false;
    public boolean signed = false;
}
