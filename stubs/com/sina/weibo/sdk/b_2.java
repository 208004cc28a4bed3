// Stand-in for the Weibo SDK's (com.sina.weibo.sdk, not served) static entry class, called by its shrunk name b_2:
// a() tells whether the Weibo app is installed; b() whether the installed app can take a story share, which needs the
// Weibo SDK that is not in this build, so it answers false.
package com.sina.weibo.sdk;

import android.content.Context;

import com.alimon.lib.asocial.utils.ShareUtil;

public class b_2 {

    public static final String WEIBO_PACKAGE = "com.sina.weibo";

    public static boolean a(Context context) {
        return ShareUtil.isAppInstalled(context, WEIBO_PACKAGE);
    }

    public static boolean b(Context context) {
        return false;
    }
}
