package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds PackageListBean.ContentBean through its Parcel constructor. newArray returns an array of
 * nulls of the requested size.
 */
final class PackageListBeanContentBeanCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createPackageListBeanContentBean(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newPackageListBeanContentBeanArray(size);
	}

	public PackageListBean.ContentBean createPackageListBeanContentBean(Parcel parcel) {
		return new PackageListBean.ContentBean(parcel);
	}

	public PackageListBean.ContentBean[] newPackageListBeanContentBeanArray(int size) {
		return new PackageListBean.ContentBean[size];
	}
}
