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

    public void onSendMessage(String s, boolean flag) {
        // Without guardianManager, messages are dropped.
        if (playView.guardianManager == null) {
            return;
        }

        // When flag is set, the text goes out as a barrage whose callback refreshes balance and
        // packages. Otherwise it is a plain message with type 0.
        if (flag) {
            playView.guardianManager.sendBarrage(s, new LivePlayGiftCallback(this));
        } else {
            playView.guardianManager.sendChatMessage(s, 0);
        }
    }
}
