/*
 * Aliases R.string ids for the default share title and the copy-link result messages.
 */
package com.bralefen.resource;

import com.bralefen.R;

/**
 * String ids of the share texts.
 */
public class Strings {
    public static final int defaultShareTitle = R.string.share_default_title;
    public static final int copyLinkSuccess = R.string.share_copy_link_success;
    public static final int copyLinkFailed = R.string.share_copy_link_failed;
}
