/*
 * Holds no fields: writeToParcel writes nothing and the Parcel constructor reads nothing, so a
 * parceled ShareSize comes back empty.
 */
package com.bralefen.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable read back through ShareSizeCreator.
 */
public class ShareSize implements Parcelable {

    public static final Creator<ShareSize> CREATOR = new ShareSizeCreator();

    ShareSize(Parcel in) {
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
