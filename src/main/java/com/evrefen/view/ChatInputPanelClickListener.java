package com.evrefen.view;

import android.view.View;

class ChatInputPanelClickListener implements View.OnClickListener {
    final ChatInputView inputView;

    ChatInputPanelClickListener(ChatInputView view) {
        this.inputView = view;
    }

    @Override
    public void onClick(View v) {
        if(inputView.sendListener != null) {
            inputView.sendListener.onDismiss();
        }
    }
}
