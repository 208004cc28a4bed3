package com.evrefen.bean;

/**
 * A push message that opens an anchor's room: the anchor's uid, head image, level, nickname and super uid.
 */
public class PushMessageBean {
    private String uid;
    private String head;
    private int level;
    private String nickname;
    private String superUid;

    public String getUid() {
        return uid;
    }

    public String getHead() {
        return head;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSuperUid() {
        return superUid;
    }
}
