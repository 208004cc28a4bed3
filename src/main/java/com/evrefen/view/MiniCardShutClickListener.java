/*
 * Click listener that tells the more-dialog's listener to shut up the user. The listener is read
 * at click time, and nothing happens if none is set.
 */
package com.evrefen.view;

import android.view.View;

class MiniCardShutClickListener implements View.OnClickListener {
    final MiniCardMoreDialog dialog;

    MiniCardShutClickListener(MiniCardMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onShut();
        }
    }
}
