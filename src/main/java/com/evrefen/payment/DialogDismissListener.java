/*
 * Calls finish on the owning PaymentActivity whenever the dialog it is attached to is dismissed.
 */
package com.evrefen.payment;

import com.bralefen.dialog.BaseDialog;
import com.bralefen.dialog.OnDialogDismissListener;

class DialogDismissListener implements OnDialogDismissListener {
    final PaymentActivity activity;

    DialogDismissListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(BaseDialog dialog) {
        activity.finish();
    }
}
