/*
 * Holds the content, image, title and url values of one share.
 */
package com.bralefen.share;

import com.lidroid.xutils.BaseBean;

public class ShareContentBean extends BaseBean {
    public String content;
    public String image;
    public String title;
    public String url;
}
