/*
 * Holds the share channel type codes, display names and icon ids used across the share code, plus
 * a small mutable entry describing one channel. An entry pairs a label with a type code and a sort
 * value and can be switched on or off.
 */
package com.bralefen.share.bean;

import com.bralefen.config.ShareConfig;

public class ShareChannel {
    /**
     * Type codes are not contiguous: 5, 6, 8 and 9 are not defined here, so code must not index
     * arrays by these values.
     */
    public static final int typeNone = 0;
    public static final int typeWeixin = 1;
    public static final int typeMoments = 2;
    public static final int typeWeibo = 3;
    public static final int typeQq = 4;
    public static final int typeQzone = 7;
    public static final int typeCopyLink = 10;
    public static final int typeWallpaper = 11;

    public static final String nameWeixin = "微信";
    public static final String nameMoments = "朋友圈";
    public static final String nameWeibo = "微博";
    public static final String nameQq = "QQ";
    public static final String nameQzone = "QQ空间";
    public static final String nameCopyLink = "复制链接";
    /**
     * The Weibo story and wallpaper names have no matching icon constant in this class.
     */
    public static final String nameWeiboStory = "微博故事";
    public static final String nameWallpaper = "动态壁纸";

    /**
     * Icon ids are copied from ShareConfig when this class is initialised.
     */
    public static final int iconWeixin = ShareConfig.weixinIcon;
    public static final int iconMoments = ShareConfig.momentsIcon;
    public static final int iconWeibo = ShareConfig.weiboIcon;
    public static final int iconQq = ShareConfig.qqIcon;
    public static final int iconQzone = ShareConfig.qzoneIcon;
    public static final int iconCopyLink = ShareConfig.copyLinkIcon;
    /**
     * Defaults to true, so an entry made with the three-argument constructor starts enabled.
     */
    public boolean enabled = true;
    public String label;
    public int code;
    /**
     * An ordering value kept alongside the label and code; this class does not sort anything
     * itself.
     */
    public int sort;

    public ShareChannel(String label, int code, int sort) {
        this.label = label;
        this.code = code;
        this.sort = sort;
    }

    public ShareChannel(String label, int code, int sort, boolean enabled) {
        this.label = label;
        this.code = code;
        this.sort = sort;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
