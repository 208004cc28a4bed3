package com.evrefen.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ChatInputEditorListener implements TextView.OnEditorActionListener {
    final ChatInputView inputView;

    ChatInputEditorListener(ChatInputView view) {
        this.inputView = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            inputView.sendMessage();
        }
        return false;
    }
}
