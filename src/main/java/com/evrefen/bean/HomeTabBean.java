/*
 * Holds one page of the home tab's live rooms. content has one ContentBean per room, describing
 * its anchor: uid and superUid, a head image plus three sized versions, place, nickname, level and
 * exp, noble id, week-star and lover marks, the isMic flag and the online figure. Each field is
 * read only through a getter.
 */
package com.evrefen.bean;

import com.lidroid.xutils.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the home tab's live-room list.
 */
public class HomeTabBean extends BaseBean {

    /**
     * The bean does no defaulting, so content is null when it was never set.
     */
    public List<ContentBean> content;

    /**
     * One live room (its anchor) in the home grid.
     */
    public static class ContentBean implements Serializable {
        private long uid;
        private long superUid;
        private String head;
        /**
         * The small, mid and big head images are separate fields from head, and each may be set or
         * missing on its own.
         */
        private String headImgSmall;
        private String headImgMid;
        private String headImgBig;
        private boolean isMic;
        private String place;
        private String nickname;
        private int level;
        /**
         * exp is a long while level is an int, so exp can hold values beyond the int range.
         */
        private long exp;
        private int nobleId;
        private int weekstar;
        private int loverMark;
        private long online;

        public long getUid() {
            return uid;
        }

        public long getSuperUid() {
            return superUid;
        }

        public String getHead() {
            return head;
        }

        public String getHeadImgSmall() {
            return headImgSmall;
        }

        public String getHeadImgMid() {
            return headImgMid;
        }

        public String getHeadImgBig() {
            return headImgBig;
        }

        /**
         * The getter for isMic is named isMic(), the same as in FollowListBean.ListBean.
         */
        public boolean isMic() {
            return isMic;
        }

        public String getPlace() {
            return place;
        }

        public String getNickname() {
            return nickname;
        }

        public int getLevel() {
            return level;
        }

        public long getExp() {
            return exp;
        }

        public int getNobleId() {
            return nobleId;
        }

        public int getWeekstar() {
            return weekstar;
        }

        public int getLoverMark() {
            return loverMark;
        }

        public long getOnline() {
            return online;
        }
    }
}
