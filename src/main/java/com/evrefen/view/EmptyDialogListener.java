/*
 * Report dialog callback that holds the play view and implements no behavior of its own.
 */
package com.evrefen.view;

import com.evrefen.play.dialog.ReportDialogCallback;

class EmptyDialogListener implements ReportDialogCallback {
    final LivePlayView playView;

    EmptyDialogListener(LivePlayView playView) {
        this.playView = playView;
    }
}
