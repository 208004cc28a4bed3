package com.evrefen.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.ToastUtils;
import com.evrefen.R;

class ChatInputLengthFilter extends InputFilter.LengthFilter {
    final ChatInputView inputView;
    final int maxLength;

    ChatInputLengthFilter(ChatInputView view, int max, int maxLength) {
        super(max);
        this.inputView = view;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if(result != null) {
            ToastUtils.showToast(inputView.getContext(), BralefenUtils.getString(R.string.most_input_character, Integer.valueOf(maxLength)));
        }
        return result;
    }
}
