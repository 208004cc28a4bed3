/*
 * Handles the result of downloading an upgrade APK. It clears the downloading flag, checks the
 * file against the expected MD5, and deletes it and reports failure on a mismatch. A valid file
 * has its notification cancelled, gets a permissions change, and is then handed to the installer.
 * It shares the static downloading and loadingShowing flags with UpgradeManager.
 */
package com.bralefen.upgrade;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;
import com.bralefen.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class UpgradeApkListener implements HttpListener<File> {
    final UpgradeManager manager;

    UpgradeApkListener(UpgradeManager upgradeManager) {
        manager = upgradeManager;
    }

    @Override
    public void onResponse(File file) {
        // The flag is cleared before any check, so even a null or missing file ends the download
        // state, with no failure shown.
        UpgradeManager.downloading = false;
        if (file == null)
            return;
        if (!file.exists()) {
            return;
        }
        /** check apk's md5 */
        if (!manager.verifyApk(file, manager.upgradeInfo.getFileMd5())) {
            /** delete bad apk */
            file.delete();
            manager.showDownloadFailed();
            UpgradeManager.downloading = false;
            UpgradeManager.loadingShowing = false;
            return;
        }

        manager.cancelNotification();
        // chmod 755 makes the file readable and executable by all users; if the command throws,
        // the exception is caught and installation still goes ahead.
        String cmd = "chmod 755 " + file.getAbsolutePath();
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            try {
                process.getOutputStream().close();
                process.waitFor();
            } finally {
                process.getInputStream().close();
                process.getErrorStream().close();
                process.destroy();
            }
        } catch (Exception e) {
            Map<String, String> aext = new HashMap<>();
            aext.put(manager.statKey, "apk_exec_all_cmd_failed");
            aext.put("cmd", cmd);
            aext.put("exception", e.getMessage());
            e.printStackTrace();
        }
        Utils.installApk(file.getAbsolutePath());
    }

    @Override
    public void onFailure(HttpError error) {
        // A network failure shows the same message as an MD5 mismatch and resets both shared
        // flags.
        manager.showDownloadFailed();
        UpgradeManager.downloading = false;
        UpgradeManager.loadingShowing = false;
    }
}
