/*
 * Outcome of a charge as a success flag and an amount. It passes between components as a Parcel
 * whose write and read sides use the same order: one byte, then one long.
 */
package com.evrefen.payment.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值结果
 */
public class ChargeResult implements Parcelable {
    public boolean success;
    public long amount;

    @Override
    public String toString() {
        return "ChargeResult{" +
                "success=" + success +
                ", amount=" + amount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeLong(this.amount);
    }

    public ChargeResult() {
    }

    protected ChargeResult(Parcel in) {
        // Any non-zero byte reads back as true, which matches the 1 or 0 that writeToParcel
        // writes.
        this.success = in.readByte() != 0;
        this.amount = in.readLong();
    }

    public static final Parcelable.Creator<ChargeResult> CREATOR = new ChargeResultCreator();
}
