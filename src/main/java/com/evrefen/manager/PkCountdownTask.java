/*
 * Drives the PK invite countdown for a LivePkManager by reposting itself on the manager's handler.
 */
package com.evrefen.manager;

import com.evrefen.bean.PkContentBean;

// Counts the remaining seconds down on the accept button once per second.
class PkCountdownTask implements Runnable {
    final LivePkManager manager;

    PkCountdownTask(LivePkManager livePkManager) {
        this.manager = livePkManager;
    }

    @Override
    public void run() {
        if (this.manager.pkContent != null) {
            // endTime is read as the seconds left and decremented in place on the shared
            // pkContent. For example, a value of 3 puts 3 in the button label and stores 2; the
            // next ticks show 2, then 1. At 0 the label returns to plain and the dialog closes,
            // which ends the chain.
            int seconds = this.manager.pkContent.getEndTime();
            if (seconds <= 0) {
                if (this.manager.confirmDialog != null) {
                    this.manager.confirmDialog.setConfirmText("约");
                    this.manager.confirmDialog.dismiss();
                }
            } else if (seconds > 0) {
                if (this.manager.confirmDialog != null) {
                    this.manager.confirmDialog.setConfirmText("约(" + seconds + ")");
                }
                PkContentBean content = this.manager.pkContent;
                seconds--;
                content.setEndTime(seconds);
                this.manager.handler.postDelayed(this.manager.countdownTask, 1000L);
            }
        }
    }
}
