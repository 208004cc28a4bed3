package com.evrefen.view;

import android.view.View;

class ChatInputFocusListener implements  View.OnFocusChangeListener {
    final ChatInputView inputView;

    ChatInputFocusListener(ChatInputView view) {
        this.inputView = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if(inputView.sendListener != null) {
                inputView.sendListener.onDismiss();
            }
        }
    }
}
