/*
 * Rebuilds PackageListBean objects from a Parcel: the untyped createFromParcel and newArray
 * forward to typed helpers that call its Parcel constructor or allocate an array of nulls.
 */
package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

final class PackageListBeanCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createPackageListBean(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newPackageListBeanArray(size);
	}

	public PackageListBean createPackageListBean(Parcel parcel) {
		return new PackageListBean(parcel);
	}

	public PackageListBean[] newPackageListBeanArray(int size) {
		return new PackageListBean[size];
	}
}
