/*
 * Turns the PK dialog's confirm and cancel buttons into respondToPk(true) and respondToPk(false),
 * which stop the countdown and send the answer.
 */
package com.evrefen.manager;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.dialog.DialogCallback;

class PkDialogActionListener implements DialogCallback {
    final LivePkManager manager;

    PkDialogActionListener(LivePkManager livePkManager) {
        this.manager = livePkManager;
    }

    @Override
    public void onConfirm(ConfirmDialog confirmDialog) {
        this.manager.respondToPk(true);
    }

    @Override
    public void onCancel(ConfirmDialog confirmDialog) {
        this.manager.respondToPk(false);
    }
}
