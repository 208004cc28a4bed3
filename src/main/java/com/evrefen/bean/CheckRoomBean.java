/*
 * Parcelable holder for the status of a live room. It has private fields with plain getters and
 * setters, which only store and return values without checks. The Parcel code writes and reads the
 * fields in declaration order.
 */
package com.evrefen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckRoomBean implements Parcelable {

    /**
     * liveingTime :	//当前直播间的直播时长。
     * userNum :		//当前直播间内的人数。
     * id :				//主页id
     * charm :			//当前直播间的魅力值。
     * createTime :		//直播记录生成的时间。
     * city :			//当前直播间所在的城市。
     * status :			//当前直播间是否在线。
     * kickoutTime :	//禁入多久
     * forbidSpeak :	//禁言多久
     */

    private String liveingTime;
    /**
     * userNum is an int and charm, createTime, kickoutTime and forbidSpeak are longs, while
     * liveingTime and status are strings.
     */
    private int userNum;
    private String id;
    private long charm;
    private long createTime;
    private String city;
    private String status;
    private long kickoutTime;
    private long forbidSpeak;

    /**
     * The kick-out and speak-ban accessors come first here, but those two fields are written to
     * the Parcel last.
     */
    public long getKickoutTime() {
        return kickoutTime;
    }

    public void setKickoutTime(long kickoutTime) {
        this.kickoutTime = kickoutTime;
    }

    public long getForbidSpeak() {
        return forbidSpeak;
    }

    public void setForbidSpeak(long forbidSpeak) {
        this.forbidSpeak = forbidSpeak;
    }

    public String getLiveingTime() {
        return liveingTime;
    }

    public void setLiveingTime(String liveingTime) {
        this.liveingTime = liveingTime;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCharm() {
        return charm;
    }

    public void setCharm(long charm) {
        this.charm = charm;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves numbers 0 and strings null until the setters are called.
     */
    public CheckRoomBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: string, int, string, long, long, string, string, long, long; the Parcel
        // constructor must read the same sequence with the same types.
        dest.writeString(this.liveingTime);
        dest.writeInt(this.userNum);
        dest.writeString(this.id);
        dest.writeLong(this.charm);
        dest.writeLong(this.createTime);
        dest.writeString(this.city);
        dest.writeString(this.status);
        // kickoutTime and forbidSpeak come last, matching the last two reads in the constructor.
        dest.writeLong(this.kickoutTime);
        dest.writeLong(this.forbidSpeak);
    }

    protected CheckRoomBean(Parcel in) {
        // Reading a long where an int was written, or the reverse, would misalign every field
        // after it.
        this.liveingTime = in.readString();
        this.userNum = in.readInt();
        this.id = in.readString();
        this.charm = in.readLong();
        this.createTime = in.readLong();
        this.city = in.readString();
        this.status = in.readString();
        this.kickoutTime = in.readLong();
        this.forbidSpeak = in.readLong();
    }

    /**
     * Used by Parcel to rebuild a CheckRoomBean; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<CheckRoomBean> CREATOR = new Parcelable.Creator<CheckRoomBean>() {
        @Override
        public CheckRoomBean createFromParcel(Parcel source) {
            return new CheckRoomBean(source);
        }

        @Override
        public CheckRoomBean[] newArray(int size) {
            return new CheckRoomBean[size];
        }
    };
}
