package com.bralefen.user.bean;

/**
 * Event on the user bus: type is a UserState value, state a detail of it.
 */
public class UserBean {
    public int type;
    public int state;

    public UserBean(int type) {
        this.type = type;
    }
}
