/*
 * Ends the alert update flow when its dialog closes, by clearing the shared dialogShowing flag and
 * finishing the manager's context, which must be an Activity.
 */
package com.bralefen.upgrade;

import android.app.Activity;
import android.content.DialogInterface;

class AlertDismissListener implements DialogInterface.OnDismissListener {

    final UpgradeManager manager;

    AlertDismissListener(UpgradeManager m) {
        this.manager = m;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        manager.dialogShowing = false;
        ((Activity) manager.context).finish();
    }
}
