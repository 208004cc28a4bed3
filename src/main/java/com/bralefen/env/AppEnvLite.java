package com.bralefen.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application's environment: its context, process name, package, version and channel.
 * {@link com.evrefen.env.AppEnv} extends this class, so both names share one context and one
 * process name.
 */
public class AppEnvLite {

    /** Manifest meta-data entry that carries the distribution channel. */
    private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";

    private static Context sContext;

    /**
     * The name of the process this code runs in, set by the Application at start. Preferences
     * are read and written only when it equals the package name.
     */
    public static String processName;

    private static String sChannel;

    public static void setApplicationContext(Context context) {
        sContext = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getPackageName() {
        return sContext == null ? null : sContext.getPackageName();
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The channel from the manifest's meta-data, or "" when the manifest names none.
     */
    public static String getChannel() {
        if (sChannel == null && sContext != null) {
            String channel = null;
            try {
                ApplicationInfo appInfo = sContext.getPackageManager().getApplicationInfo(
                        sContext.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = appInfo.metaData;
                if (meta != null) {
                    Object value = meta.get(CHANNEL_META_KEY);
                    channel = value == null ? null : String.valueOf(value);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            sChannel = channel == null ? "" : channel;
        }
        return sChannel == null ? "" : sChannel;
    }

    private static PackageInfo getPackageInfo() {
        if (sContext == null) {
            return null;
        }
        try {
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
