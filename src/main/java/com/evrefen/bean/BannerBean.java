package com.evrefen.bean;

import java.io.Serializable;

/**
 * One banner of the home tab: its picture and the web page a tap opens.
 */
public class BannerBean implements Serializable {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
