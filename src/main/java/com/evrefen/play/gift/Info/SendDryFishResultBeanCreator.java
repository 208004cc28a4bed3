/*
 * Rebuilds SendDryFishResultBean objects from a Parcel by forwarding the untyped Creator calls to
 * typed helpers that use its Parcel constructor.
 */
package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

final class SendDryFishResultBeanCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return this.createSendDryFishResultBean(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return this.newSendDryFishResultBeanArray(size);
	}

	public SendDryFishResultBean createSendDryFishResultBean(Parcel parcel) {
		return new SendDryFishResultBean(parcel);
	}

	/**
	 * The array is only allocated, so every slot starts as null until the caller fills it.
	 */
	public SendDryFishResultBean[] newSendDryFishResultBeanArray(int size) {
		return new SendDryFishResultBean[size];
	}
}
