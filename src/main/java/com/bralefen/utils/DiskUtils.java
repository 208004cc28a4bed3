package com.bralefen.utils;

import android.content.Context;

import com.bralefen.env.AppEnvLite;

import java.io.File;

public class DiskUtils {

    /**
     * The app's own folder for downloads (external storage when there is one, so the installer can
     * read an apk from it), made if missing; ends in "/".
     */
    public static String getBaseDir() {
        Context context = AppEnvLite.getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
