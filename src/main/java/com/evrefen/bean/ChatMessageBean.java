/*
 * Parcelable record of one chat message between a sender and a receiver. It has public fields and
 * string constants that name the stored fields. Only id has a getter and setter; the other fields
 * are read and written directly.
 */
package com.evrefen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatMessageBean implements Parcelable {
    /**
     * Each constant equals the name of the field it labels, for example SUID holds sUid; sending
     * has no constant.
     */
    public static final String ID = "id";
    public static final String SUID = "sUid";
    public static final String SNICKNAME = "sNickName";
    public static final String SHEADICON = "sHeadIcon";
    public static final String RUID = "rUid";
    public static final String RNICKNAME = "rNickName";
    public static final String RHEADICON = "rHeadIcon";

    //消息内容
    public static final String MSG = "msg";
    public static final String TIME = "time";
    //是否发送失败
    public static final String FAIL = "fail";
    //所属用户uid
    public static final String OWNERUID = "ownerUid";
    public int id;
    //发送者uid
    public String sUid;
    //发送者昵称
    public String sNickName;
    //发送者头像
    public String sHeadIcon;
    //接受者uid
    public String rUid;
    //接受者昵称
    public String rNickName;
    //接受者头像
    public String rHeadIcon;
    //消息内容
    public String msg;
    public long time;
    //是否发送失败
    public int fail;
    //所属用户uid
    public String ownerUid;
    /** True from a send request until its answer; not stored. */
    public boolean sending;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Leaves numbers 0, strings null and sending false.
     */
    public ChatMessageBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sending is not written, so a copy rebuilt from a Parcel has sending false even if the
        // original was waiting for an answer.
        dest.writeInt(this.id);
        dest.writeString(this.sUid);
        dest.writeString(this.sNickName);
        dest.writeString(this.sHeadIcon);
        dest.writeString(this.rUid);
        dest.writeString(this.rNickName);
        dest.writeString(this.rHeadIcon);
        dest.writeString(this.msg);
        dest.writeLong(this.time);
        // ownerUid is written before fail, unlike the field order; the Parcel constructor reads
        // them in the same order, so both must change together.
        dest.writeString(this.ownerUid);
        dest.writeInt(this.fail);
    }

    protected ChatMessageBean(Parcel in) {
        // Reads in the write order, ending with ownerUid then fail.
        this.id = in.readInt();
        this.sUid = in.readString();
        this.sNickName = in.readString();
        this.sHeadIcon = in.readString();
        this.rUid = in.readString();
        this.rNickName = in.readString();
        this.rHeadIcon = in.readString();
        this.msg = in.readString();
        this.time = in.readLong();
        this.ownerUid = in.readString();
        this.fail = in.readInt();
    }

    /**
     * Rebuilds a message from a Parcel; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<ChatMessageBean> CREATOR = new Parcelable.Creator<ChatMessageBean>() {
        @Override
        public ChatMessageBean createFromParcel(Parcel source) {
            return new ChatMessageBean(source);
        }

        @Override
        public ChatMessageBean[] newArray(int size) {
            return new ChatMessageBean[size];
        }
    };
}
