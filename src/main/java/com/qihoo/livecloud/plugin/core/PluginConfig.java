package com.qihoo.livecloud.plugin.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Where plugins are installed and downloaded from. Until init the install directory is null,
 * which the plugin calls treat as "no plugins".
 */
public class PluginConfig {

    /**
     * Download attempts per install task.
     */
    public static final int RETRY_COUNT_MAX = 3;

    /**
     * Plugins are fetched from BASE_URL + abi + "/" + plugin + "_" + version + ".zip".
     */
    static final String DOWNLOAD_BASE_URL = "http://plugin.live.example/android/";

    private static Context sAppContext;
    private static File sInstallDir;

    private PluginConfig() {
    }

    /**
     * An empty dir installs under the app's private files ("livecloud_plugins").
     */
    public static synchronized void init(Context context, String dir) {
        sAppContext = context != null ? context.getApplicationContext() : null;
        if (!TextUtils.isEmpty(dir)) {
            sInstallDir = new File(dir);
        } else if (sAppContext != null) {
            sInstallDir = new File(sAppContext.getFilesDir(), "livecloud_plugins");
        } else {
            sInstallDir = null;
        }
    }

    public static synchronized Context getAppContext() {
        return sAppContext;
    }

    public static synchronized File getInstallDir() {
        return sInstallDir;
    }
}
