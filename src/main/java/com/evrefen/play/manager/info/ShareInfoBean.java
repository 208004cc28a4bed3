/*
 * Share settings bean with public fields; getHeadImg turns a stored image path into a full
 * address.
 */
package com.evrefen.play.manager.info;

import android.text.TextUtils;

import com.lidroid.xutils.BaseBean;

public class ShareInfoBean extends BaseBean {
    private static final String HEAD_IMG_PREFIX = "https://img.cdn.example/dm/320_320_";
    public String on_off;
    public String headImg;
    public String title;
    public String description;
    public String url;

    public static final String SHARE_ON = "on";

    public String getHeadImg() {
        if (TextUtils.isEmpty(headImg)) {
            return "";
        }
        // Values starting with "http" (https included) pass unchanged, while others such as
        // "a.jpg" get the prefix; null or empty has already returned "".
        return headImg.startsWith("http") ? headImg : HEAD_IMG_PREFIX + headImg;
    }
}
