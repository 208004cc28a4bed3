/*
 * Clears the shared dialogShowing flag whenever the confirm dialog is dismissed, whether by one of
 * its buttons or by back.
 */
package com.bralefen.upgrade;

import android.content.DialogInterface;

class ConfirmDismissListener implements DialogInterface.OnDismissListener {

    final UpgradeManager manager;

    ConfirmDismissListener(UpgradeManager m) {
        this.manager = m;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        manager.dialogShowing = false;
    }
}
