package com.evrefen.play.valentine.bean;

/**
 * An anchor's valentine state, as the valentine request and message (msgType 104) carry it.
 * opType comes from the message: 1 and 2 apply this info, 3 applies next.
 */
public class ValentineAnchorInfo {

    public int opType;
    public ValentineAnchorInfo next;
    /** The anchor's valentine partner; empty when the anchor has none. */
    public String loverNickname;
}
