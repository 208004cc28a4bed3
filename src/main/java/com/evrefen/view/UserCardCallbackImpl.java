package com.evrefen.view;

/**
 * Card callbacks for LivePlayView. The page's uid opens that user's card, and previews are ignored.
 */
class UserCardCallbackImpl implements UserCardCallback {
    final LivePlayView playView;

    UserCardCallbackImpl(LivePlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onDismiss() {
        playView.guardListDialog.dismiss();
    }

    @Override
    public void onSendText(String text) {
        playView.showUserCard(text);
    }

    @Override
    public void onPreview(String url) {
    }
}
