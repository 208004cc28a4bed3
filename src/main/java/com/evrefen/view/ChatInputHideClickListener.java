package com.evrefen.view;

import android.view.View;

class ChatInputHideClickListener implements View.OnClickListener {
    final ChatInputView inputView;

    ChatInputHideClickListener(ChatInputView view) {
        this.inputView = view;
    }

    @Override
    public void onClick(View v) {
        inputView.setVisibility(View.INVISIBLE);
    }
}
