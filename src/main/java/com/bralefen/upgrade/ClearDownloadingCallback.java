/*
 * Back-press callback for the loading dialog; it clears the shared downloading flag and ignores
 * its argument.
 */
package com.bralefen.upgrade;

class ClearDownloadingCallback implements ResultCallback {

    final UpgradeManager manager;

    ClearDownloadingCallback(UpgradeManager m) {
        this.manager = m;
    }

    @Override
    public void onResult(Object obj) {
        manager.downloading = false;
    }
}
