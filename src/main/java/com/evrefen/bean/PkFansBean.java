package com.evrefen.bean;

/**
 * A fan shown on the PK bar.
 */
public class PkFansBean {

    private String uid;
    private String headImg;

    public String getUid() {
        return uid;
    }

    public String getHeadImg() {
        return headImg;
    }
}
