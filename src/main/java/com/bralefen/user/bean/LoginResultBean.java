package com.bralefen.user.bean;

import com.lidroid.xutils.BaseBean;

/**
 * Answer of a login: the session token and the signed-in user.
 */
public class LoginResultBean extends BaseBean {
    public String token;
    public AnchorMeBean user;
}
