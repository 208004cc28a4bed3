package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of the user's gift package and how many of it are left.
 */
public class PackageListBean$ContentBean$PackageBean implements Parcelable {

	private int amount;

	public int getAmount() {
		return amount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.amount);
	}

	protected PackageListBean$ContentBean$PackageBean(Parcel in) {
		this.amount = in.readInt();
	}

	public static final Creator<PackageListBean$ContentBean$PackageBean> CREATOR = new PackageBeanCreator();
}
