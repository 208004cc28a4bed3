/*
 * Rebuilds GiftListInfo from a Parcel: the untyped createFromParcel and newArray forward to typed
 * helpers that call the protected constructor or allocate an array of nulls.
 */
package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

final class GiftListInfoCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createGiftListInfo(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newGiftListInfoArray(size);
	}

	public GiftListInfo createGiftListInfo(Parcel parcel) {
		return new GiftListInfo(parcel);
	}

	public GiftListInfo[] newGiftListInfoArray(int size) {
		return new GiftListInfo[size];
	}
}
