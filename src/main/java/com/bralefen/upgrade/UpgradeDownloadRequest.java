/*
 * A file download request for the upgrade APK that writes to a file chosen by the caller and
 * forwards progress to UpgradeManager.
 */
package com.bralefen.upgrade;

import com.bralefen.network.HttpListener;
import com.bralefen.network.Request.DownloadFileRequest;

import java.io.File;

class UpgradeDownloadRequest extends DownloadFileRequest {
    final UpgradeManager manager;

    final File oldFile;

    UpgradeDownloadRequest(UpgradeManager upgradeManager, String url, HttpListener listener, File file) {
        super(url, listener);
        manager = upgradeManager;
        oldFile = file;
    }

    @Override
    public File getFile() {
        // The target file is the one passed in, not one picked by DownloadFileRequest.
        return oldFile;
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        // Arguments are passed total first, then bytes read, the reverse of this callback's order.
        manager.updateProgress(contentLength, bytesRead);
    }
}
