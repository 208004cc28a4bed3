/*
 * Confirm-dialog callback that, on confirm, reports a stats event and carries out the chosen
 * management action through the follow manager. Cancel only dismisses the dialog, and onConfirm
 * does not dismiss it.
 */
package com.evrefen.view;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.dialog.DialogCallback;
import com.evrefen.stats.EventReporter;

class PunishChoiceListener implements DialogCallback {
    final LivePlayView playView;
    /**
     * Only 1, 2 and 3 do anything, and any other value confirms with no event and no action.
     */
    final int choice;
    final String targetId;

    PunishChoiceListener(LivePlayView playView, int choice, String targetId) {
        this.playView = playView;
        this.choice = choice;
        this.targetId = targetId;
    }

    @Override
    public void onConfirm(ConfirmDialog confirmDialog) {
        // 1 = shut the live, 2 = silence the user, 3 = kick the user
        switch (choice) {
            case 1:
                // Each event is reported even when followManager is null and no action follows.
                EventReporter.reportEvent(playView.getContext(), "live_usercard_shut_click");
                if (playView.followManager != null) {
                    // Case 1 does not use targetId, because killAnchor takes no target.
                    playView.followManager.killAnchor();
                }
                break;
            case 2:
                EventReporter.reportEvent(playView.getContext(), "live_usercard_silence_click");
                if (playView.followManager != null) {
                    // operateUser takes 1 for silence and 0 for kick, not the choice code itself.
                    playView.followManager.operateUser(1, targetId);
                }
                break;
            case 3:
                EventReporter.reportEvent(playView.getContext(), "live_usercard_kick_click");
                if (playView.followManager != null) {
                    // Kick passes 0 where silence passed 1, with the same target id.
                    playView.followManager.operateUser(0, targetId);
                }
                break;
        }
    }

    @Override
    public void onCancel(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
