package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's gift package as the server sends it.
 */
public class PackageListBean implements Parcelable {

	private PackageListBean$ContentBean content;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.content, flags);
	}

	protected PackageListBean(Parcel in) {
		this.content = in.readParcelable(PackageListBean$ContentBean.class.getClassLoader());
	}

	public static final Creator<PackageListBean> CREATOR = new PackageListBeanCreator();
}
