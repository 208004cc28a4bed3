package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds PackageListBean.ContentBean.PackageBean through its Parcel constructor. newArray returns
 * an array of nulls of the requested size.
 */
final class PackageBeanCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createPackageBean(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newPackageBeanArray(size);
	}

	public PackageListBean.ContentBean.PackageBean createPackageBean(Parcel parcel) {
		return new PackageListBean.ContentBean.PackageBean(parcel);
	}

	public PackageListBean.ContentBean.PackageBean[] newPackageBeanArray(int size) {
		return new PackageListBean.ContentBean.PackageBean[size];
	}
}
