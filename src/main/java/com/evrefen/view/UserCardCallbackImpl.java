package com.evrefen.view;

/**
 * Card callbacks for LivePlayView. Text goes to sendChatText, and previews are ignored.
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
        playView.sendChatText(text);
    }

    @Override
    public void onPreview(String url) {
    }
}
