/*
 * Click listener for the UpgradeDialog's ok view, holding a reference to that dialog.
 */
package com.evrefen.dialog;

import android.view.View;

class UpgradeOkListener implements View.OnClickListener {
    final UpgradeDialog dialog;

    UpgradeOkListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
