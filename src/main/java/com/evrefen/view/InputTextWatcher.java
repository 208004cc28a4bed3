package com.evrefen.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the send button of a ChatInputView only while its text is not empty.
 */
class InputTextWatcher implements TextWatcher {
    final ChatInputView inputView;

    InputTextWatcher(ChatInputView view) {
        this.inputView = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        inputView.updateSendEnabled();
    }
}
