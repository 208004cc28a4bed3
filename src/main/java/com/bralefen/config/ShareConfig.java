/*
 * Constants holding the drawable resource ids of the share channel icons: five channels plus copy
 * link. Callers pass them wherever a drawable resource id is expected.
 */
package com.bralefen.config;

import com.bralefen.R;

/**
 * Drawable ids of the share channel icons.
 */
public class ShareConfig {
    public static final int weixinIcon = R.drawable.share_icon_weixin;
    public static final int momentsIcon = R.drawable.share_icon_moments;
    public static final int weiboIcon = R.drawable.share_icon_weibo;
    public static final int qqIcon = R.drawable.share_icon_qq;
    public static final int qzoneIcon = R.drawable.share_icon_qzone;
    public static final int copyLinkIcon = R.drawable.share_icon_copy_link;
}
