/*
 * Creator that ChargeResult.CREATOR uses to rebuild results through the protected Parcel
 * constructor and to allocate typed arrays.
 */
package com.evrefen.payment.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ChargeResultCreator implements Parcelable.Creator<ChargeResult> {
    @Override
    public ChargeResult createFromParcel(Parcel source) {
        return new ChargeResult(source);
    }

    @Override
    public ChargeResult[] newArray(int size) {
        return new ChargeResult[size];
    }
}
