/*
 * Click handler for the contributions dialog's tap area. Whichever view was clicked, it dismisses
 * the dialog it was built with.
 */
package com.evrefen.play.dialog;

import android.view.View;

class ContributionsDialogClickListener implements View.OnClickListener {

    final ContributionsDialog dialog;

    ContributionsDialogClickListener(ContributionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
