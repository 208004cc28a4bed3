package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The items of the user's gift package.
 */
public class PackageListBean$ContentBean implements Parcelable {

	private ArrayList<PackageListBean$ContentBean$PackageBean> list;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.list);
	}

	protected PackageListBean$ContentBean(Parcel in) {
		this.list = in.createTypedArrayList(PackageListBean$ContentBean$PackageBean.CREATOR);
	}

	public static final Creator<PackageListBean$ContentBean> CREATOR = new PackageListBeanContentBeanCreator();
}
