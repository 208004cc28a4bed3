/*
 * Payment result event carrying an error number, a message and a type. It is parcelled as int,
 * string, int, in that order, on both the write and read sides, and CREATOR, backed by
 * PayResultEventBeanCreator, rebuilds it from a Parcel.
 */
package com.evrefen.payment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResultEventBean implements Parcelable {

    public int errno;
    public String errmsg;
    public int type = PayCodes.NONE;

    /**
     * The only public constructor requires a type; there is no no-argument constructor.
     */
    public PayResultEventBean(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errno);
        dest.writeString(this.errmsg);
        dest.writeInt(this.type);
    }

    protected PayResultEventBean(Parcel in) {
        this.errno = in.readInt();
        this.errmsg = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<PayResultEventBean> CREATOR = new PayResultEventBeanCreator();

    @Override
    public String toString() {
        return "PayResultEventBean{" +
                "errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                ", type=" + type +
                '}';
    }
}
