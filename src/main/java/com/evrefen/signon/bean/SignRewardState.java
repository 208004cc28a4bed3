/*
 * Signed day count plus the seven day entries shown by the dialog.
 */
package com.evrefen.signon.bean;

import java.util.ArrayList;

/**
 * 签到信息
 */
public class SignRewardState {

    public int days;
    public ArrayList<SignRewardBean> rewards;
}
