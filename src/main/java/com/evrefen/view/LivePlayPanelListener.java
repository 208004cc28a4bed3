package com.evrefen.view;

import com.evrefen.play.view.InputPanelListener;

class LivePlayPanelListener implements InputPanelListener {
    final LivePlayView playView;

    LivePlayPanelListener(LivePlayView playView) {
        this.playView = playView;
    }

    public void onInputHidden() {
        playView.hideChatInput();
    }

    public void onSendMessage(String text, boolean barrage) {
        // Without guardianManager, messages are dropped.
        if (playView.guardianManager == null) {
            return;
        }

        // When barrage is set, the text goes out as a barrage whose callback refreshes balance and
        // packages. Otherwise it is a plain message with type 0.
        if (barrage) {
            playView.guardianManager.sendBarrage(text, new LivePlayGiftCallback(this));
        } else {
            playView.guardianManager.sendChatMessage(text, 0);
        }
    }
}
