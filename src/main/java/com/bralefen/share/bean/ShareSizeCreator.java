/*
 * Unpacks ShareSize objects from a Parcel through ShareSize's Parcel constructor, and allocates
 * empty arrays of the requested size; both Creator methods delegate to public helpers.
 */
package com.bralefen.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareSizeCreator implements Parcelable.Creator<ShareSize> {
	@Override
    public ShareSize createFromParcel(Parcel source) {
		return createSize(source);
    }

	@Override
    public ShareSize[] newArray(int size) {
		return createSizeArray(size);
    }

    public ShareSize createSize(Parcel source) {
        return new ShareSize(source);
    }

    public ShareSize[] createSizeArray(int size) {
        return new ShareSize[size];
    }
}
