/*
 * Parcelable summary of one chat conversation as held for its owner. It keeps the other user's id,
 * icon and name, the unread and total counts, and the last message with its time. String constants
 * give each field's name, and the Parcel code writes and reads the fields in declaration order.
 */
package com.evrefen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatSessionBean implements Parcelable {
    //id
    public static final String ID = "id";
    //对方的uid
    public static final String USER_ID = "userId";
    //对方的头像
    public static final String HEAD_ICON = "headIcon";
    //对方的昵称
    public static final String NICK_NAME = "nickName";
    //未读信息数
    public static final String UNREAD_COUNT = "unReadCount";
    //总信息条数
    public static final String TOTAL_COUNT = "totalCount";
    //最后一条信息内容
    public static final String LAST_MSG = "lastMsg";
    //最后一条信息时间
    public static final String LAST_TIME = "lastTime";
    //所属用户uid
    public static final String OWNER_UID = "ownerUid";
    public int id;
    public String userId;
    public String headIcon;
    public String nickName;
    //未读信息数
    public int unReadCount;
    //总信息条数
    public int totalCount;
    //最后一条信息内容
    public String lastMsg;
    //最后一条信息时间
    public long lastTime;
    //所属用户uid
    public String ownerUid;

    /**
     * Leaves counts and times 0 and strings null.
     */
    public ChatSessionBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence int, three strings, two ints, string, long, string must match the Parcel
        // constructor exactly.
        dest.writeInt(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.headIcon);
        dest.writeString(this.nickName);
        dest.writeInt(this.unReadCount);
        dest.writeInt(this.totalCount);
        dest.writeString(this.lastMsg);
        dest.writeLong(this.lastTime);
        dest.writeString(this.ownerUid);
    }

    protected ChatSessionBean(Parcel in) {
        // A change in the order or type of any write needs the matching change here, or every
        // later field reads the wrong data.
        this.id = in.readInt();
        this.userId = in.readString();
        this.headIcon = in.readString();
        this.nickName = in.readString();
        this.unReadCount = in.readInt();
        this.totalCount = in.readInt();
        this.lastMsg = in.readString();
        this.lastTime = in.readLong();
        this.ownerUid = in.readString();
    }

    /**
     * Used by Parcel to rebuild a session; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<ChatSessionBean> CREATOR = new Parcelable.Creator<ChatSessionBean>() {
        @Override
        public ChatSessionBean createFromParcel(Parcel source) {
            return new ChatSessionBean(source);
        }

        @Override
        public ChatSessionBean[] newArray(int size) {
            return new ChatSessionBean[size];
        }
    };
}
