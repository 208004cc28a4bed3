/*
 * Holds the room's admin list: a state code and a list of ContentBean entries, each with one admin
 * id.
 */
package com.evrefen.bean;

import java.util.List;

/**
 * The room's admins: a state code and one entry per admin id.
 */
public class AdminListBean {

    private int state;
    private List<ContentBean> content;

    public void setState(int state) {
        this.state = state;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * The copy made by Object.clone is shallow, so the copy and the original share the same id
     * String.
     */
    public static class ContentBean implements Cloneable {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public ContentBean clone() throws CloneNotSupportedException {
            return (ContentBean) super.clone();
        }
    }
}
