// Stand-in for the social-share SDK's (com.alimon.lib.asocial, not served) helper checks: installed apps, URLs and
// local paths.
package com.alimon.lib.asocial.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class ShareUtil {

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static boolean isQQInstalled(Context context) {
        return isAppInstalled(context, QQ_PACKAGE);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An http or https address with a host. */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase(Locale.US);
        String rest;
        if (lower.startsWith("http://")) {
            rest = lower.substring(7);
        } else if (lower.startsWith("https://")) {
            rest = lower.substring(8);
        } else {
            return false;
        }
        return rest.length() > 0 && rest.charAt(0) != '/';
    }

    public static boolean isGifPath(String path) {
        return !TextUtils.isEmpty(path) && path.toLowerCase(Locale.US).endsWith(".gif");
    }

    /** A local file that exists. */
    public static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
