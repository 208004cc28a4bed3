/*
 * Carries the user's gift package across a Parcel as three nested layers. The package wraps a
 * content object, the content holds a typed list of items, and each item carries only its
 * remaining amount. Each layer's Parcel constructor reads exactly what its writeToParcel wrote, in
 * the same order and with the same types, so a field added to one side must be added to the other.
 */
package com.evrefen.play.gift.Info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The user's gift package as the server sends it.
 */
public class PackageListBean implements Parcelable {

	private ContentBean content;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.content, flags);
	}

	protected PackageListBean(Parcel in) {
		// ContentBean's own class loader is passed so the nested Parcelable class can be resolved
		// when it is read back. A null content that was written comes back as null.
		this.content = in.readParcelable(ContentBean.class.getClassLoader());
	}

	public static final Creator<PackageListBean> CREATOR = new PackageListBeanCreator();

	/**
	 * The items of the user's gift package.
	 */
	public static class ContentBean implements Parcelable {

		private ArrayList<PackageBean> list;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(this.list);
		}

		protected ContentBean(Parcel in) {
			// The list is rebuilt with PackageBean.CREATOR to match writeTypedList. A null list
			// written as null is read back as null, not as an empty list.
			this.list = in.createTypedArrayList(PackageBean.CREATOR);
		}

		public static final Creator<ContentBean> CREATOR = new PackageListBeanContentBeanCreator();

		/**
		 * One item of the user's gift package and how many of it are left.
		 */
		public static class PackageBean implements Parcelable {

			private int amount;

			public int getAmount() {
				return amount;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeInt(this.amount);
			}

			protected PackageBean(Parcel in) {
				this.amount = in.readInt();
			}

			public static final Creator<PackageBean> CREATOR = new PackageBeanCreator();
		}
	}
}
