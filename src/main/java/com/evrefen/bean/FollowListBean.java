/*
 * Holds the follow-list response. content wraps a list of ListBean, one per followed anchor, each
 * with a uid, head image, nickname and isMic flag, and each field read through a getter.
 */
package com.evrefen.bean;

import com.lidroid.xutils.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The anchors a user follows.
 */
public class FollowListBean extends BaseBean {

    public ContentBean content;

    public static class ContentBean implements Serializable {

        /**
         * list may be null. MyFollowAdapter.setFollowList turns a null list into an empty one, so
         * no rows are shown.
         */
        public List<ListBean> list;

        /**
         * One followed anchor.
         */
        public static class ListBean implements Serializable {
            private long uid;
            private String head;
            private String nickname;
            private boolean isMic;

            public long getUid() {
                return uid;
            }

            public String getHead() {
                return head;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean isMic() {
                return isMic;
            }
        }
    }
}
