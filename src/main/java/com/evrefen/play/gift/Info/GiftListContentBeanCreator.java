package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Forwards the untyped Creator calls to typed helpers that build GiftListInfo.ContentBean objects
 * and arrays.
 */
final class GiftListContentBeanCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createContentBean(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newContentBeanArray(size);
	}

	public GiftListInfo.ContentBean createContentBean(Parcel parcel) {
		return new GiftListInfo.ContentBean(parcel);
	}

	public GiftListInfo.ContentBean[] newContentBeanArray(int size) {
		return new GiftListInfo.ContentBean[size];
	}
}
