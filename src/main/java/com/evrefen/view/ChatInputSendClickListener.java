package com.evrefen.view;

import android.view.View;

class ChatInputSendClickListener implements View.OnClickListener {
    final ChatInputView inputView;

    ChatInputSendClickListener(ChatInputView view) {
        this.inputView = view;
    }

    @Override
    public void onClick(View v) {
        inputView.sendMessage();
    }
}
