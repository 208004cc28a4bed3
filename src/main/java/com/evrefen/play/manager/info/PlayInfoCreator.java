/*
 * Parcelable creator behind PlayInfo.CREATOR: createFromParcel and newArray each delegate to a
 * public helper that calls the Parcel constructor or allocates an array of null slots.
 */
package com.evrefen.play.manager.info;

import android.os.Parcel;
import android.os.Parcelable;

final class PlayInfoCreator implements Parcelable.Creator<PlayInfo> {
    @Override
    public PlayInfo createFromParcel(Parcel source) {
        return createPlayInfo(source);
    }

    public PlayInfo createPlayInfo(Parcel parcel) {
        return new PlayInfo(parcel);
    }

    @Override
    public PlayInfo[] newArray(int size) {
        return newPlayInfoArray(size);
    }

    public PlayInfo[] newPlayInfoArray(int size) {
        return new PlayInfo[size];
    }

}
