/*
 * Holds a set of user and room fields (ids, names, image links, counters, flags) as a mutable bean
 * that can be sent through an Android Parcel. writeToParcel and the Parcel constructor must write
 * and read every field in the same order and with the same types, since a Parcel stores values
 * without names. CREATOR, built by PlayInfoCreator, is how Android rebuilds instances. Every field
 * has a plain getter and setter, and sex is also public.
 */
package com.evrefen.play.manager.info;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayInfo  implements Parcelable {

    /**
     * Starts false; in the parcel it travels after nobleId, not in declaration order.
     */
    private boolean isFollow = false;
    private String uid;//用户id
    private String superUid;
    private String name;//名字
    private String head;
    private String smallheadimg;
    private String midheadimg;
    private String bigheadimg;
    private String place;
    private int level;
    private long online;
    private String livename;
    private long rid;
    private long score;
    private long hotScore;
    private boolean isMic;
    private String video;
    private String tag;
    private long weight;
    private long hotNo;

    /**
     * Public and also reachable through getSex and setSex, so callers may write it directly.
     */
    public int sex;
    private int nobleId;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int id) {
        this.nobleId = id;
    }

    public PlayInfo() {
    }

    /**
     * sign and exp are declared among the methods but are written last in the parcel.
     */
    private String sign;

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    private long exp;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSuperUid() {
        return superUid;
    }

    public void setSuperUid(String superUid) {
        this.superUid = superUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSmallheadimg() {
        return smallheadimg;
    }

    public void setSmallheadimg(String smallheadimg) {
        this.smallheadimg = smallheadimg;
    }

    public String getMidheadimg() {
        return midheadimg;
    }

    public void setMidheadimg(String midheadimg) {
        this.midheadimg = midheadimg;
    }

    public String getBigheadimg() {
        return bigheadimg;
    }

    public void setBigheadimg(String bigheadimg) {
        this.bigheadimg = bigheadimg;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getOnline() {
        return online;
    }

    public void setOnline(long online) {
        this.online = online;
    }

    public String getLivename() {
        return livename;
    }

    public void setLivename(String livename) {
        this.livename = livename;
    }

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getHotScore() {
        return hotScore;
    }

    public void setHotScore(long hotScore) {
        this.hotScore = hotScore;
    }

    public boolean isMic() {
        return isMic;
    }

    public void setMic(boolean mic) {
        isMic = mic;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public long getHotNo() {
        return hotNo;
    }

    public void setHotNo(long hotNo) {
        this.hotNo = hotNo;
    }


    @Override
    public int describeContents() {
        // Zero: no flagged contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: adding a field means writing it at one position here
        // and reading it at that same position in PlayInfo(Parcel), for example appending it after
        // exp in both.
        dest.writeString(this.uid);
        dest.writeString(this.superUid);
        dest.writeString(this.name);
        dest.writeString(this.head);
        dest.writeString(this.smallheadimg);
        dest.writeString(this.midheadimg);
        dest.writeString(this.bigheadimg);
        dest.writeString(this.place);
        // level is an int while the other counters are longs; each must use the matching read
        // call.
        dest.writeInt(this.level);
        dest.writeLong(this.online);
        dest.writeString(this.livename);
        dest.writeLong(this.rid);
        dest.writeLong(this.score);
        dest.writeLong(this.hotScore);
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMic ? (byte) 1 : (byte) 0);
        dest.writeString(this.video);
        dest.writeString(this.tag);
        dest.writeLong(this.weight);
        dest.writeLong(this.hotNo);
        // sex and nobleId are written as ints, matching readInt in the constructor.
        dest.writeInt(this.sex);
        dest.writeInt(this.nobleId);
        // isFollow is written between nobleId and sign; the reader must take the byte at the same
        // point.
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeString(this.sign);
        dest.writeLong(this.exp);
    }

    /**
     * Rebuilds an instance by reading values back in the exact order writeToParcel wrote them; a
     * mismatch would put later values into the wrong fields.
     */
    protected PlayInfo(Parcel in) {
        this.uid = in.readString();
        this.superUid = in.readString();
        this.name = in.readString();
        this.head = in.readString();
        this.smallheadimg = in.readString();
        this.midheadimg = in.readString();
        this.bigheadimg = in.readString();
        this.place = in.readString();
        this.level = in.readInt();
        this.online = in.readLong();
        this.livename = in.readString();
        this.rid = in.readLong();
        this.score = in.readLong();
        this.hotScore = in.readLong();
        // Any non-zero byte reads as true.
        this.isMic = in.readByte() != 0;
        this.video = in.readString();
        this.tag = in.readString();
        this.weight = in.readLong();
        this.hotNo = in.readLong();
        this.sex = in.readInt();
        this.nobleId = in.readInt();
        this.isFollow = in.readByte() != 0;
        this.sign = in.readString();
        this.exp = in.readLong();
    }

    /**
     * Required by Parcelable; Android calls it to rebuild PlayInfo objects and arrays.
     */
    public static final Creator<PlayInfo> CREATOR = new PlayInfoCreator();
}
