package com.evrefen.bean;

/**
 * A guardian of the room's anchor: the user, and the guard level (1 bronze, 2 silver, 3 gold).
 */
public class GuardianBean implements Cloneable {

    public String userId;
    public String nickname;
    public int guardLevel;

    @Override
    public GuardianBean clone() throws CloneNotSupportedException {
        return (GuardianBean) super.clone();
    }
}
