/*
 * Runs the manager's downloadApk off the UI thread, reaching the manager through the click
 * listener that started it.
 */
package com.bralefen.upgrade;

class DownloadThread extends Thread {

    final UpdateClickListener clickListener;

    DownloadThread(UpdateClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void run() {
        clickListener.manager.downloadApk();
    }
}
