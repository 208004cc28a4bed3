package com.bralefen.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video details for a video share that travel inside ShareInfo as a nested Parcelable.
 */
public class VideoParam implements Parcelable {
    public static final int WATERMARK_STATE_NONE = 0;
    public static final int WATERMARK_STATE_ADD = 1;

    public String mp4;

    public String localVideoPath;

    /**
     * Set to WATERMARK_STATE_NONE (0) or WATERMARK_STATE_ADD (1). It starts at NONE.
     */
    public int mWatermarkState = WATERMARK_STATE_NONE;
    public int mVideoWidth;
    public int mVideoHeight;
    public int mVideoType;

    public VideoParam() {

    }

    /**
     * Reads the six fields in the order writeToParcel writes them. A change to one method must be
     * matched in the other.
     */
    protected VideoParam(Parcel in) {
        mp4 = in.readString();
        localVideoPath = in.readString();
        mWatermarkState = in.readInt();
        mVideoWidth = in.readInt();
        mVideoHeight = in.readInt();
        mVideoType = in.readInt();
    }

    /**
     * Android uses this creator, for example when ShareInfo reads its nested VideoParam back from
     * a Parcel.
     */
    public static final Creator<VideoParam> CREATOR = new VideoParamCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mp4);
        dest.writeString(localVideoPath);
        dest.writeInt(mWatermarkState);
        dest.writeInt(mVideoWidth);
        dest.writeInt(mVideoHeight);
        dest.writeInt(mVideoType);
    }
}
