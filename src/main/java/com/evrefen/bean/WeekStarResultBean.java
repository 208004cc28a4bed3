package com.evrefen.bean;

/**
 * The JSON content of a week-star message (msgType 102); opType comes from the message itself,
 * and opType 1 shows msg as a system line in the chat.
 */
public class WeekStarResultBean {

    public int opType;
    public String msg;
}
