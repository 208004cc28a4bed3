/*
 * Parcelable creator for ChargePackItem; it shares the item's package, so it can call the item's
 * protected Parcel constructor.
 */
package com.evrefen.payment.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ChargePackItemCreator implements Parcelable.Creator<ChargePackItem> {
    @Override
    public ChargePackItem createFromParcel(Parcel source) {
        return new ChargePackItem(source);
    }

    @Override
    public ChargePackItem[] newArray(int size) {
        return new ChargePackItem[size];
    }
}
