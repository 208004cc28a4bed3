/*
 * Parcelable data holder for a gift: a list of images, each with its size, start positions,
 * several int settings and a list of timed animation steps. Each of the three classes writes its
 * fields to a Parcel in a fixed order and reads them back in the same order in its Parcel
 * constructor. Each also exposes a CREATOR, which the Parcel list calls use to rebuild nested
 * items. The values are only stored and carried; nothing here computes anything.
 */
package com.evrefen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BigGiftBean implements Parcelable {

    /**
     * Kept as given by setImageList and returned as is by getImageList, so changes a caller makes
     * to the list show up in this bean.
     */
    private List<ImageListBean> imageList;

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * Leaves imageList null until setImageList is called.
     */
    public BigGiftBean() {
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each ImageListBean with its class name and its own writeToParcel; a
        // null list is written as a marker and comes back as an empty list, not null.
        dest.writeList(this.imageList);
    }

    protected BigGiftBean(Parcel in) {
        // A fresh list is needed because readList appends into the list it is given.
        this.imageList = new ArrayList<ImageListBean>();
        // The class loader lets the Parcel find ImageListBean and its CREATOR while it rebuilds
        // each element.
        in.readList(this.imageList, ImageListBean.class.getClassLoader());
    }

    /**
     * Used by Parcel to rebuild a BigGiftBean; newArray only makes an array of nulls.
     */
    public static final Parcelable.Creator<BigGiftBean> CREATOR = new Parcelable.Creator<BigGiftBean>() {
        @Override
        public BigGiftBean createFromParcel(Parcel source) {
            return new BigGiftBean(source);
        }

        @Override
        public BigGiftBean[] newArray(int size) {
            return new BigGiftBean[size];
        }
    };

    /**
     * One gift image with its layout numbers and animation steps; float and double fields are
     * mixed, and the parcel code must read each with the type it was written with.
     */
    public static class ImageListBean implements Parcelable {

        private double animationDuration;
        /**
         * giftPortraitStartY is a float, while giftLandscapeStartY and giftStartY are doubles;
         * each setter and parcel call keeps its field's own type.
         */
        private float giftPortraitStartY;
        private float imageWidth;
        private int giftId;
        private int giftDescInverse;
        private double giftLandscapeStartY;
        private String giftImageIdentity;
        private int inverse;
        private double giftStartY;
        private int giftDescSpace;
        private float imageHeight;
        private int giftType;
        private int giftDescDirection;
        /**
         * Animation steps for this image, in list order; null until set, but a bean rebuilt from a
         * Parcel always gets a list.
         */
        private List<AnimationBean> animation;

        public double getAnimationDuration() {
            return animationDuration;
        }

        public void setAnimationDuration(double animationDuration) {
            this.animationDuration = animationDuration;
        }

        public float getGiftPortraitStartY() {
            return giftPortraitStartY;
        }

        public void setGiftPortraitStartY(float giftPortraitStartY) {
            this.giftPortraitStartY = giftPortraitStartY;
        }

        public float getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(float imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public int getGiftDescInverse() {
            return giftDescInverse;
        }

        public void setGiftDescInverse(int giftDescInverse) {
            this.giftDescInverse = giftDescInverse;
        }

        public double getGiftLandscapeStartY() {
            return giftLandscapeStartY;
        }

        public void setGiftLandscapeStartY(double giftLandscapeStartY) {
            this.giftLandscapeStartY = giftLandscapeStartY;
        }

        public String getGiftImageIdentity() {
            return giftImageIdentity;
        }

        public void setGiftImageIdentity(String giftImageIdentity) {
            this.giftImageIdentity = giftImageIdentity;
        }

        public int getInverse() {
            return inverse;
        }

        public void setInverse(int inverse) {
            this.inverse = inverse;
        }

        public double getGiftStartY() {
            return giftStartY;
        }

        public void setGiftStartY(double giftStartY) {
            this.giftStartY = giftStartY;
        }

        public int getGiftDescSpace() {
            return giftDescSpace;
        }

        public void setGiftDescSpace(int giftDescSpace) {
            this.giftDescSpace = giftDescSpace;
        }

        public float getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(float imageHeight) {
            this.imageHeight = imageHeight;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getGiftDescDirection() {
            return giftDescDirection;
        }

        public void setGiftDescDirection(int giftDescDirection) {
            this.giftDescDirection = giftDescDirection;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<AnimationBean> getAnimation() {
            return animation;
        }

        public void setAnimation(List<AnimationBean> animation) {
            this.animation = animation;
        }

        /**
         * Leaves every number 0 and giftImageIdentity and animation null.
         */
        public ImageListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: double, float, float, int, int, double, String, int, double, int, float, int,
            // int, list. Changing the type or place of any field here without the same change in
            // the Parcel constructor shifts every later read; for example, writing imageWidth as a
            // double would make giftId and every field after it read the wrong bytes.
            dest.writeDouble(this.animationDuration);
            dest.writeFloat(this.giftPortraitStartY);
            dest.writeFloat(this.imageWidth);
            dest.writeInt(this.giftId);
            dest.writeInt(this.giftDescInverse);
            dest.writeDouble(this.giftLandscapeStartY);
            dest.writeString(this.giftImageIdentity);
            dest.writeInt(this.inverse);
            dest.writeDouble(this.giftStartY);
            dest.writeInt(this.giftDescSpace);
            dest.writeFloat(this.imageHeight);
            dest.writeInt(this.giftType);
            dest.writeInt(this.giftDescDirection);
            dest.writeList(this.animation);
        }

        /**
         * Reads in exactly the write order above.
         */
        protected ImageListBean(Parcel in) {
            this.animationDuration = in.readDouble();
            this.giftPortraitStartY = in.readFloat();
            this.imageWidth = in.readFloat();
            this.giftId = in.readInt();
            this.giftDescInverse = in.readInt();
            this.giftLandscapeStartY = in.readDouble();
            this.giftImageIdentity = in.readString();
            this.inverse = in.readInt();
            this.giftStartY = in.readDouble();
            this.giftDescSpace = in.readInt();
            this.imageHeight = in.readFloat();
            this.giftType = in.readInt();
            this.giftDescDirection = in.readInt();
            // A new list for readList to append into; an animation list that was null when written
            // comes back empty here.
            this.animation = new ArrayList<AnimationBean>();
            in.readList(this.animation, AnimationBean.class.getClassLoader());
        }

        /**
         * readList uses this, found through the class loader, to rebuild each ImageListBean.
         */
        public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
            @Override
            public ImageListBean createFromParcel(Parcel source) {
                return new ImageListBean(source);
            }

            @Override
            public ImageListBean[] newArray(int size) {
                return new ImageListBean[size];
            }
        };

        /**
         * One animation step with a duration, a start time, a repeat count and the from and end
         * ints.
         */
        public static class AnimationBean implements Parcelable {

            private double duration;
            private int repeatNum;
            private int from;
            private double startTime;
            private int end;

            public double getDuration() {
                return duration;
            }

            public void setDuration(double duration) {
                this.duration = duration;
            }

            public int getRepeatNum() {
                return repeatNum;
            }

            public void setRepeatNum(int repeatNum) {
                this.repeatNum = repeatNum;
            }

            public int getFrom() {
                return from;
            }

            public void setFrom(int from) {
                this.from = from;
            }

            public double getStartTime() {
                return startTime;
            }

            public void setStartTime(double startTime) {
                this.startTime = startTime;
            }

            public int getEnd() {
                return end;
            }

            public void setEnd(int end) {
                this.end = end;
            }

            public AnimationBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written as double, int, int, double, int; the constructor below reads the same
                // sequence.
                dest.writeDouble(this.duration);
                dest.writeInt(this.repeatNum);
                dest.writeInt(this.from);
                dest.writeDouble(this.startTime);
                dest.writeInt(this.end);
            }

            protected AnimationBean(Parcel in) {
                this.duration = in.readDouble();
                this.repeatNum = in.readInt();
                this.from = in.readInt();
                this.startTime = in.readDouble();
                this.end = in.readInt();
            }

            /**
             * Lets the readList call in ImageListBean rebuild each step.
             */
            public static final Parcelable.Creator<AnimationBean> CREATOR = new Parcelable.Creator<AnimationBean>() {
                @Override
                public AnimationBean createFromParcel(Parcel source) {
                    return new AnimationBean(source);
                }

                @Override
                public AnimationBean[] newArray(int size) {
                    return new AnimationBean[size];
                }
            };
        }
    }
}
