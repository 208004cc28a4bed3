package com.bralefen.user;

import com.bralefen.user.bean.AnchorMeBean;

import java.io.Serializable;

/**
 * Whole answer of the user-info endpoint: {"errno":0,"errmsg":"","data":{user}}.
 */
public class UserBoolResult implements Serializable {
    public int errno;
    public String errmsg;
    public AnchorMeBean data;
}
