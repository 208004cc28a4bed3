/*
 * Runs the manager's downloadApk on a new thread for the confirm dialog, reaching the manager
 * through its click listener.
 */
package com.bralefen.upgrade;

class RedownloadThread extends Thread {

    final ConfirmClickListener clickListener;

    RedownloadThread(ConfirmClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void run() {
        clickListener.manager.downloadApk();
    }
}
