package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer's "content" object of a send-dry-fish request. No caller reads a field of it.
 */
public class SendDryFishResultBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected SendDryFishResultBean(Parcel in) {
    }

    public static final Creator<SendDryFishResultBean> CREATOR = new SendDryFishResultBeanCreator();
}
