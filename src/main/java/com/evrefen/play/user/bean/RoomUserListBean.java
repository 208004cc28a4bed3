/*
 * Serializable holder that pairs an integer state with a list of user records.
 */
package com.evrefen.play.user.bean;

import com.evrefen.play.user.info.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomUserListBean implements Serializable {

    public int state;

    public ArrayList<UserInfo> content;
}
