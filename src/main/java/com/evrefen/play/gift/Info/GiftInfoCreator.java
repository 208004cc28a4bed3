/*
 * Rebuilds GiftInfo from a Parcel: the untyped createFromParcel and newArray forward to typed
 * helpers that call GiftInfo's protected constructor or allocate an array.
 */
package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

final class GiftInfoCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createGiftInfo(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newGiftInfoArray(size);
	}

	public GiftInfo createGiftInfo(Parcel parcel) {
		return new GiftInfo(parcel);
	}

	public GiftInfo[] newGiftInfoArray(int size) {
		return new GiftInfo[size];
	}
}
