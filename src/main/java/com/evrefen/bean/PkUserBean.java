package com.evrefen.bean;

/**
 * An anchor taking part in a PK.
 */
public class PkUserBean {

    private String uid;
    private String nickname;
    private String headImg;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }
}
