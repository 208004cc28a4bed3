package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftListInfo implements Parcelable {

	private int state;
	private long last_modified;
	private GiftListInfo$ContentBean content;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public long getLast_modified() {
		return last_modified;
	}

	public void setLast_modified(long last_modified) {
		this.last_modified = last_modified;
	}

	public GiftListInfo$ContentBean getContent() {
		return content;
	}

	public void setContent(GiftListInfo$ContentBean content) {
		this.content = content;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.state);
		dest.writeLong(this.last_modified);
		// writeParcelable stores the class name before the content. A null content is written as
		// null and reads back as null.
		dest.writeParcelable(this.content, flags);
	}

	public GiftListInfo() {
	}

	protected GiftListInfo(Parcel in) {
		this.state = in.readInt();
		this.last_modified = in.readLong();
		// The class loader is needed to resolve the class name that writeParcelable stored.
		this.content = (GiftListInfo$ContentBean) in.readParcelable(GiftListInfo$ContentBean.class.getClassLoader());
	}

	public static final Creator<GiftListInfo> CREATOR = new GiftListInfoCreator();
}
