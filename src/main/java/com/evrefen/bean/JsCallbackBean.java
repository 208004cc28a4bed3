package com.evrefen.bean;

import java.io.Serializable;

/**
 * A call from a page's JavaScript: {"action": "...", "data": {"url", "uid", "more": {"type", "name", "data"}}}.
 */
public class JsCallbackBean implements Serializable {
    public String action;
    public Data data;

    public static class Data implements Serializable {
        public String url;
        public String uid;
        public More more;
    }

    /**
     * How a page opened by toFullPage is shown: type "web" opens it with the given option name and data.
     */
    public static class More implements Serializable {
        public String type;
        public String name;
        public String data;
    }
}
