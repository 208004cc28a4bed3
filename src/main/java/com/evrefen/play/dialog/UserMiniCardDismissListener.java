/*
 * Passes the closing of a UserMiniCardDialog on to that card's UserMiniCardListener, if one is set
 * when it closes. Because the field is read only at dismiss time, a listener set after
 * construction still gets the event.
 */
package com.evrefen.play.dialog;

import android.content.DialogInterface;

class UserMiniCardDismissListener implements DialogInterface.OnDismissListener {

    final UserMiniCardDialog dialog;

    UserMiniCardDismissListener(UserMiniCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onDismiss(dialog);
        }
    }
}
