/*
 * More-menu listener bound to one user that turns kick and shut into play-view confirmations with
 * codes 3 and 2 and turns cancel into dismissing the dialog.
 */
package com.evrefen.view;

class MiniCardMoreBinder implements MiniCardMoreListener {
    final LivePlayView playView;
    final String userId;
    final String userName;
    final MiniCardMoreDialog dialog;

    MiniCardMoreBinder(LivePlayView playView, String userId, String userName, MiniCardMoreDialog dialog) {
        this.playView = playView;
        this.userId = userId;
        this.userName = userName;
        this.dialog = dialog;
    }

    @Override
    public void onKick() {
        // Codes 3 and 2 match the kick and silence cases of PunishChoiceListener.
        playView.showManageConfirm(userId, userName, 3);
    }

    @Override
    public void onShut() {
        playView.showManageConfirm(userId, userName, 2);
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
