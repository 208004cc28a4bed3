/*
 * On dismissal of the loading dialog, drops the manager's reference to it and clears
 * loadingShowing, so that flag no longer blocks checkUpdate.
 */
package com.bralefen.upgrade;

import android.content.DialogInterface;

class DismissResetListener implements DialogInterface.OnDismissListener {

    final UpgradeManager manager;

    DismissResetListener(UpgradeManager m) {
        this.manager = m;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        manager.dialog = null;
        manager.loadingShowing = false;
    }
}
