/*
 * Click listener that dismisses the UpgradeDialog it was created with; the dialog uses it for its
 * cancel view.
 */
package com.evrefen.dialog;

import android.view.View;

class UpgradeCancelListener implements View.OnClickListener {
    final UpgradeDialog dialog;

    UpgradeCancelListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
