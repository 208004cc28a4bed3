/*
 * Holds one gift entry (price, text, asset URLs, bag and lottery fields) and flattens it to an
 * Android Parcel so it can travel between components. writeToParcel and the protected Parcel
 * constructor move every field in one fixed order, with each boolean carried as a single byte. The
 * static CREATOR, a GiftInfoCreator, calls that constructor when a Parcel is read. Every field is
 * a primitive or a String, so a clone can be changed through its setters without touching the
 * original. A new field must go at the same position in both writeToParcel and the constructor.
 */
package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftInfo implements Parcelable, Cloneable {

    private String unit;
    private int price;
    private String prop;
    private String name;
    private String description;
    private int good_id;
    private int exp;
    private int type;
    private String zip_url;
    private String gif_url;
    private String m_zip_url;
    private long version;
    private String png_url;
    private boolean isChecked;
    /**
     * There is no setter for this field; within this class only the Parcel constructor assigns it,
     * so an instance built with the no-argument constructor keeps 0.
     */
    private int guard_level;
    /**
     * There is no setter here either; only the Parcel constructor assigns it, so it stays null on
     * an instance built with the no-argument constructor.
     */
    private String float_png_url;
    private String localPath;
    private int hideGiftShowCount;
    private boolean isTrigger;//自己是否有中奖.
    private int trigger_count;//中奖倍数.
    private int receiveCount;
    public boolean isWeekStarGoods() {
        return weekstar_goods;
    }

    public void setWeekStarGoods(boolean weekstar_goods) {
        this.weekstar_goods = weekstar_goods;
    }

    /**
     * The getter and setter above may use this field before its declaration because Java resolves
     * fields across the whole class body.
     */
    private boolean weekstar_goods;//是否是周星专享礼物

    private String prev_weekstar;

    public String getPrev_weekstar() {
        return prev_weekstar;
    }

    public void setPrev_weekstar(String prev_weekstar) {
        this.prev_weekstar = prev_weekstar;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public  int getHideGiftShowCount() {
        return hideGiftShowCount;
    }
    public void  setHideGiftShowCount(int count) {
        this.hideGiftShowCount = count;
    }

    public int getGuardLevel() {
        return guard_level;
    }

    public String getFloatPngUrl() {
        return float_png_url;
    }

    public boolean isTrigger() {
        return isTrigger;
    }

    public void setTrigger(boolean trigger) {
        isTrigger = trigger;
    }

    public int getTrigger_count() {
        return trigger_count;
    }

    public void setTrigger_count(int trigger_count) {
        this.trigger_count = trigger_count;
    }
    public int getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    private int amount;//数量
    private int recycle_price;//提醒值
    private long expire_time;//过期时间
    private int package_id;//礼物id
    private boolean isPackageGift;//是否为包裹礼物

    public boolean isPackageGift() {
        return isPackageGift;
    }

    public void setPackageGift(boolean packageGift) {
        isPackageGift = packageGift;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getRecycle_price() {
        return recycle_price;
    }

    public void setRecycle_price(int recycle_price) {
        this.recycle_price = recycle_price;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * The value is the String field typed as Object, so a caller has to cast it back to String to
     * use it as text.
     */
    public Object getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getZip_url() {
        return zip_url;
    }

    public void setZip_url(String zip_url) {
        this.zip_url = zip_url;
    }

    public String getGif_url() {
        return gif_url;
    }

    public void setGif_url(String gif_url) {
        this.gif_url = gif_url;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getPng_url() {
        return png_url;
    }

    public void setPng_url(String png_url) {
        this.png_url = png_url;
    }



    public String getM_zip_url() {
        return m_zip_url;
    }

    public void setM_zip_url(String m_zip_url) {
        this.m_zip_url = m_zip_url;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Leaves every int and long at 0, every boolean false and every String null, so the setters
     * fill the entry field by field.
     */
    public GiftInfo() {
    }

    /**
     * GiftInfo implements Cloneable, so Object.clone copies each field and the declared
     * CloneNotSupportedException is not thrown for this class or its subclasses.
     */
    @Override
    public GiftInfo clone() throws CloneNotSupportedException {
        return (GiftInfo) super.clone();
    }

    /**
     * Returning 0 says the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format and must match the constructor read for read. If two ints
     * were swapped, for example trigger_count and amount, each value would silently land in the
     * other field. Swapping an int with a long or a String would shift every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unit);
        dest.writeInt(this.price);
        dest.writeString(this.prop);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.good_id);
        dest.writeInt(this.exp);
        dest.writeInt(this.type);
        dest.writeString(this.zip_url);
        dest.writeString(this.gif_url);
        dest.writeString(this.m_zip_url);
        dest.writeLong(this.version);
        dest.writeString(this.png_url);
        // Each boolean goes out as byte 1 or 0, and the constructor treats any non-zero byte as
        // true.
        dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.guard_level);
        dest.writeString(this.float_png_url);
        dest.writeString(this.localPath);
        dest.writeInt(this.hideGiftShowCount);
        dest.writeByte(isTrigger ? (byte) 1 : (byte) 0);
        dest.writeInt(this.trigger_count);
        dest.writeInt(this.amount);
        dest.writeInt(this.recycle_price);
        dest.writeLong(this.expire_time);
        dest.writeInt(this.package_id);
        dest.writeByte(isPackageGift ? (byte) 1 : (byte) 0);
        dest.writeInt(this.receiveCount);
        dest.writeByte(weekstar_goods ? (byte) 1 : (byte) 0);
        dest.writeString(this.prev_weekstar);
    }

    /**
     * Reads the fields in exactly the writeToParcel order. It is protected, so GiftInfoCreator can
     * reach it through package access.
     */
    protected GiftInfo(Parcel in) {
        this.unit = in.readString();
        this.price = in.readInt();
        this.prop = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.good_id = in.readInt();
        this.exp = in.readInt();
        this.type = in.readInt();
        this.zip_url = in.readString();
        this.gif_url = in.readString();
        this.m_zip_url = in.readString();
        this.version = in.readLong();
        this.png_url = in.readString();
        this.isChecked = in.readByte() != 0;
        this.guard_level = in.readInt();
        this.float_png_url = in.readString();
        this.localPath = in.readString();
        this.hideGiftShowCount = in.readInt();
        this.isTrigger = in.readByte() != 0;
        this.trigger_count = in.readInt();
        this.amount = in.readInt();
        this.recycle_price = in.readInt();
        this.expire_time = in.readLong();
        this.package_id = in.readInt();
        this.isPackageGift = in.readByte() != 0;
        this.receiveCount = in.readInt();
        this.weekstar_goods = in.readByte() != 0;
        this.prev_weekstar = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds a GiftInfo.
     * GiftListInfo.ContentBean passes it to createTypedArrayList for every gift list.
     */
    public static final Creator<GiftInfo> CREATOR = new GiftInfoCreator();
}
