/*
 * Carries a state int, a last_modified long and one ContentBean of categorized GiftInfo lists, and
 * makes the whole tree parcelable. The outer writeToParcel nests the ContentBean with
 * writeParcelable. ContentBean writes each list with writeTypedList, which calls every GiftInfo's
 * own writeToParcel. Reading walks the same path back through GiftListInfoCreator,
 * GiftListContentBeanCreator and GiftInfo.CREATOR, so write and read orders must stay in step at
 * each level.
 */
package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftListInfo implements Parcelable {

	private int state;
	private long last_modified;
	private ContentBean content;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public long getLast_modified() {
		return last_modified;
	}

	public void setLast_modified(long last_modified) {
		this.last_modified = last_modified;
	}

	public ContentBean getContent() {
		return content;
	}

	public void setContent(ContentBean content) {
		this.content = content;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.state);
		dest.writeLong(this.last_modified);
		// writeParcelable records the object's class name ahead of its fields so the reader can
		// rebuild it. A null content is written as a null marker and read back as null.
		dest.writeParcelable(this.content, flags);
	}

	public GiftListInfo() {
	}

	protected GiftListInfo(Parcel in) {
		this.state = in.readInt();
		this.last_modified = in.readLong();
		// ContentBean's class loader lets readParcelable resolve the class name stored in the
		// Parcel. The result comes back as Parcelable and is cast here.
		this.content = (ContentBean) in.readParcelable(ContentBean.class.getClassLoader());
	}

	public static final Creator<GiftListInfo> CREATOR = new GiftListInfoCreator();

	public static class ContentBean implements Parcelable {

		private String description;
		private List<GiftInfo> medal_list;
		private List<GiftInfo> package_list;
		private List<GiftInfo> hot_list;
		private List<GiftInfo> car_list;

		public List<GiftInfo> getEffect_list() {
			return effect_list;
		}

		public void setEffect_list(List<GiftInfo> effect_list) {
			this.effect_list = effect_list;
		}

		private List<GiftInfo> effect_list;

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public List<GiftInfo> getMedal_list() {
			return medal_list;
		}

		public void setMedal_list(List<GiftInfo> medal_list) {
			this.medal_list = medal_list;
		}

		public List<GiftInfo> getPackage_list() {
			return package_list;
		}

		public void setPackage_list(List<GiftInfo> package_list) {
			this.package_list = package_list;
		}

		public List<GiftInfo> getHot_list() {
			return hot_list;
		}

		public void setHot_list(List<GiftInfo> hot_list) {
			this.hot_list = hot_list;
		}

		public List<GiftInfo> getCar_list() {
			return car_list;
		}

		public void setCar_list(List<GiftInfo> car_list) {
			this.car_list = car_list;
		}

		/**
		 * getGuardList returns this list and there is no setter for it. Only the Parcel
		 * constructor assigns it, so it stays null on a bean built with the no-argument
		 * constructor.
		 */
		private List<GiftInfo> exclusive_list;
		public List<GiftInfo> getGuardList() {
			return exclusive_list;
		}
		public ContentBean() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The six lists go out as medal, package, hot, car, exclusive, effect, and the constructor
		 * reads them in that order. A null list is written as length -1 and read back as null, not
		 * as an empty list.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.description);
			dest.writeTypedList(this.medal_list);
			dest.writeTypedList(this.package_list);
			dest.writeTypedList(this.hot_list);
			dest.writeTypedList(this.car_list);
			dest.writeTypedList(this.exclusive_list);
			dest.writeTypedList(this.effect_list);
		}

		protected ContentBean(Parcel in) {
			this.description = in.readString();
			// createTypedArrayList builds each element with GiftInfo.CREATOR and returns a new
			// ArrayList, or null when the list was written as null.
			this.medal_list = in.createTypedArrayList(GiftInfo.CREATOR);
			this.package_list = in.createTypedArrayList(GiftInfo.CREATOR);
			this.hot_list = in.createTypedArrayList(GiftInfo.CREATOR);
			this.car_list = in.createTypedArrayList(GiftInfo.CREATOR);
			this.exclusive_list = in.createTypedArrayList(GiftInfo.CREATOR);
			this.effect_list = in.createTypedArrayList(GiftInfo.CREATOR);
		}

		public static final Creator<ContentBean> CREATOR = new GiftListContentBeanCreator();
	}
}
