package com.evrefen.bean;

/**
 * The JSON content of an airplane message (msgType 4000): who sent which gift how often to which
 * anchor, and the room (rid) and user (uid) a tap opens. optype comes from the message itself.
 */
public class FeijiBean {

    private int optype;
    private String uid;
    private long rid;
    private int giftId;
    private String senderName;
    private String anchorName;
    private int giftCount;
    private int index;

    public int getOptype() {
        return optype;
    }

    public void setOptype(int optype) {
        this.optype = optype;
    }

    public String getUid() {
        return uid;
    }

    public long getRid() {
        return rid;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getIndex() {
        return index;
    }
}
