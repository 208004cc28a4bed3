package com.evrefen.bean;

/**
 * A PK between two anchors: the invite (acceptUid is the invited anchor, nickname the inviter),
 * its state (1 invited, 2 running, 3 ended), the other side and the seconds left (endTime).
 * optype comes from the PK message itself (1 invite, 4 state change).
 */
public class PkContentBean {

    private int optype;
    private String acceptUid;
    private String nickname;
    private int state;
    private PkUserBean otherUser;
    private int endTime;
    /** The winner's uid once the PK has ended (state 3); empty for a draw. */
    private String winUid;

    public int getOptype() {
        return optype;
    }

    public void setOptype(int optype) {
        this.optype = optype;
    }

    public String getAcceptUid() {
        return acceptUid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getState() {
        return state;
    }

    public PkUserBean getOtherUser() {
        return otherUser;
    }

    public String getWinUid() {
        return winUid;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
