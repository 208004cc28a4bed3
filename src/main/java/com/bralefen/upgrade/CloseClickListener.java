/*
 * Handles the close button of the confirm dialog: it records that tips should show and clears
 * dialogShowing, then dismisses, which also fires ConfirmDismissListener.
 */
package com.bralefen.upgrade;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final UpgradeManager manager;
    final UpgradeDialog dialog;

    CloseClickListener(UpgradeManager m, UpgradeDialog d) {
        this.manager = m;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        manager.setShowTips(true);
        manager.dialogShowing = false;
        dialog.dismiss();
    }
}
