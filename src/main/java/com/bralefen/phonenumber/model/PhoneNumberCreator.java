/*
 * Parcelable.Creator for PhoneNumberBean. It rebuilds a bean through the protected Parcel
 * constructor, which is reachable from this package, and it allocates typed arrays.
 */
package com.bralefen.phonenumber.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneNumberCreator implements Parcelable.Creator<PhoneNumberBean> {
    @Override
    public PhoneNumberBean createFromParcel(Parcel in) {
        return new PhoneNumberBean(in);
    }

    @Override
    public PhoneNumberBean[] newArray(int size) {
        return new PhoneNumberBean[size];
    }
}
