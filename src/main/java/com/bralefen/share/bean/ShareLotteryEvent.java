/*
 * Carries a request to show either the lottery or the share screen, with the related id, resource
 * type and url, and can be passed inside a Parcel. Its CREATOR hands unpacking to
 * ShareLotteryEventCreator, which calls the Parcel constructor.
 */
package com.bralefen.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareLotteryEvent implements Parcelable {
	
	public final static int TYPE_SHOW_LOTTERY = 0;
    public final static int TYPE_SHOW_SHARE = 1;
    public final static Parcelable.Creator<ShareLotteryEvent> CREATOR = new ShareLotteryEventCreator();

    public int type = 0;
    
    public String relateid;

    public String resourceType;

    public String url;
    
    public ShareLotteryEvent(int type) {
        this.type = type;
    }
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them (type, relateid,
     * resourceType, url); changing one order without the other shifts every field.
     */
    protected ShareLotteryEvent(Parcel in) {
        this.type = in.readInt();
        this.relateid = in.readString();
        this.resourceType = in.readString();
        this.url = in.readString();
    }

    /**
     * The second parameter is stored as resourceType, not as the event type, and the event type is
     * always set to TYPE_SHOW_LOTTERY.
     */
    public ShareLotteryEvent(String relateid, String type, String url) {
        this.relateid = relateid;
        this.resourceType = type;
        this.url = url;
        this.type = TYPE_SHOW_LOTTERY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.relateid);
        dest.writeString(this.resourceType);
        dest.writeString(this.url);
    }
}
