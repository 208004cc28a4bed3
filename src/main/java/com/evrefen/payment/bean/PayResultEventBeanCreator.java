/*
 * Package-private creator that turns a Parcel back into a PayResultEventBean through its protected
 * constructor and allocates typed arrays for Parcelable.
 */
package com.evrefen.payment.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PayResultEventBeanCreator implements Parcelable.Creator<PayResultEventBean> {
    @Override
    public PayResultEventBean createFromParcel(Parcel source) {
        return new PayResultEventBean(source);
    }

    @Override
    public PayResultEventBean[] newArray(int size) {
        return new PayResultEventBean[size];
    }
}
