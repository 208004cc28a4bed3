/*
 * Cancel listener for the PK dialog; it sends a rejection through respondToPk(false) whenever the
 * dialog is cancelled.
 */
package com.evrefen.manager;

import com.bralefen.dialog.DialogCancelListener;

class PkRejectDialogListener implements DialogCancelListener {
    final LivePkManager manager;

    PkRejectDialogListener(LivePkManager livePkManager) {
        this.manager = livePkManager;
    }

    @Override
    public boolean onCancel() {
        this.manager.respondToPk(false);
        return false;
    }
}
