/*
 * Holds one charge option with its amounts kept as strings and parsed into numbers on demand, and
 * moves it between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and ChargePackItemCreator rebuilds items through that
 * constructor.
 */
package com.evrefen.payment.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值项
 */
public class ChargePackItem implements Parcelable {
    public static final int OTHER_PRICE_ID = -1;

    public String pack_id;
    
    public String pack_name;
    
    public String amount;
    
    public String rmb;
    
    public String pack_desc;
    
    public String platform;
    
    public boolean otherPrice;
    
    public boolean selected;

    @Override
    public String toString() {
        return "ChargePackItem{" +
                "pack_id='" + pack_id + '\'' +
                ", pack_name='" + pack_name + '\'' +
                ", amount='" + amount + '\'' +
                ", rmb='" + rmb + '\'' +
                ", pack_desc='" + pack_desc + '\'' +
                ", platform='" + platform + '\'' +
                ", otherPrice=" + otherPrice +
                '}';
    }

    public ChargePackItem() {
    }

    /**
     * Parses amount as a whole number; null or non-numeric text, or a decimal like "6.5", is
     * caught and logged and returns 0, so 0 does not tell a real zero from bad input.
     */
    public long getAmountValue() {
        long amountValue = 0;
        try {
            amountValue = Long.parseLong(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amountValue;
    }

    /**
     * Parses rmb as a float, so "6.00" gives 6.0; a null or unparsable value is caught and returns
     * 0.
     */
    public float getRMBValue() {
        float value = 0;
        try {
            value = Float.parseFloat(rmb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pack_id);
        dest.writeString(this.pack_name);
        dest.writeString(this.amount);
        dest.writeString(this.rmb);
        dest.writeString(this.pack_desc);
        dest.writeString(this.platform);
        // Booleans travel as one byte, 1 for true and 0 for false; selected is not written, so an
        // item read back from a parcel has it false.
        dest.writeByte(this.otherPrice ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    protected ChargePackItem(Parcel in) {
        this.pack_id = in.readString();
        this.pack_name = in.readString();
        this.amount = in.readString();
        this.rmb = in.readString();
        this.pack_desc = in.readString();
        this.platform = in.readString();
        this.otherPrice = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChargePackItem> CREATOR = new ChargePackItemCreator();
}
