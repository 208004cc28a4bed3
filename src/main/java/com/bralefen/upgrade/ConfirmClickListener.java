/*
 * Handles the update button of the confirm dialog: it starts downloadApk on a RedownloadThread,
 * then dismisses the dialog, and unlike UpdateClickListener it leaves the Activity open.
 */
package com.bralefen.upgrade;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final UpgradeManager manager;
    final UpgradeDialog dialog;

    ConfirmClickListener(UpgradeManager m, UpgradeDialog d) {
        this.manager = m;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        Thread thread = new RedownloadThread(this);
        thread.start();
        dialog.dismiss();
    }
}
