/*
 * Click handler that closes the birthday dialog fragment it was built with; the dialog's cancel
 * button uses it.
 */
package com.evrefen.play.user.infoedit.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final DialogSelectedBirthdayFragment fragment;

    CancelClickListener(DialogSelectedBirthdayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
