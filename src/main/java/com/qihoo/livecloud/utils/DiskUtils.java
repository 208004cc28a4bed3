package com.qihoo.livecloud.utils;

import android.os.StatFs;

/**
 * Disk space helpers.
 */
public class DiskUtils {

    private DiskUtils() {
    }

    /**
     * Bytes free for this app on the file system that holds path.
     */
    public static long getFreeSpaces(String path) {
        StatFs statFs = new StatFs(path);
        return statFs.getAvailableBytes();
    }
}
