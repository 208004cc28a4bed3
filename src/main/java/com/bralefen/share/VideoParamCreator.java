/*
 * Parcelable.Creator for VideoParam: createFromParcel delegates to VideoParam's Parcel
 * constructor, and newArray returns an array of nulls.
 */
package com.bralefen.share;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoParamCreator implements Parcelable.Creator<VideoParam> {
    @Override
    public VideoParam createFromParcel(Parcel source) {
        return new VideoParam(source);
    }
    @Override
    public VideoParam[] newArray(int size) {
        return new VideoParam[size];
    }
}
