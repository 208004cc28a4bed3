package com.evrefen.bean;

/**
 * A user's manager record: the union (guild) the user manages, and the union the user belongs to as an anchor;
 * 0 means none.
 */
public class UnionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int union;
        private int anchor;

        public int getUnion() {
            return union;
        }

        public int getAnchor() {
            return anchor;
        }
    }
}
