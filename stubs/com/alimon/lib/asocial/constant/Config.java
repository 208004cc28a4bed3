// Stand-in for the social-share SDK's (com.alimon.lib.asocial, not served) global settings: the slot that holds the
// listener of the share in progress.
package com.alimon.lib.asocial.constant;

import com.alimon.lib.asocial.share.ShareListener;

public class Config {

    public static ShareListener mSharelistener;
}
