/*
 * Handles the update button of the alert dialog: it starts downloadApk on a background
 * DownloadThread, then dismisses the dialog and finishes the Activity while the thread keeps
 * downloading.
 */
package com.bralefen.upgrade;

import android.app.Activity;
import android.view.View;

class UpdateClickListener implements View.OnClickListener {

    final UpgradeManager manager;
    final UpgradeDialog dialog;

    UpdateClickListener(UpgradeManager m, UpgradeDialog d) {
        this.manager = m;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        Thread thread = new DownloadThread(this);
        thread.start();
        dialog.dismiss();
        ((Activity) manager.context).finish();
    }
}
