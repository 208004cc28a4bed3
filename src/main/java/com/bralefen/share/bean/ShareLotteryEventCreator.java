/*
 * Unpacks ShareLotteryEvent objects from a Parcel by calling the event's package-visible Parcel
 * constructor, and allocates empty arrays of them; both Creator methods delegate to public
 * helpers.
 */
package com.bralefen.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareLotteryEventCreator implements Parcelable.Creator<ShareLotteryEvent> {
	
	@Override
    public ShareLotteryEvent createFromParcel(Parcel source) {
		return createEvent(source);
    }

	@Override
    public ShareLotteryEvent[] newArray(int size) {
		return createEventArray(size);
    }

    public ShareLotteryEvent createEvent(Parcel source) {
        return new ShareLotteryEvent(source);
    }

    public ShareLotteryEvent[] createEventArray(int size) {
        return new ShareLotteryEvent[size];
    }
}
