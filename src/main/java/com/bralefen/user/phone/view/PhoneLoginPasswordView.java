/*
 * An EditText for the password: a single masked text line that calls the screen's
 * onPasswordChanged after each edit when its context is a PhoneLoginBaseActivity.
 */
package com.bralefen.user.phone.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.bralefen.user.phone.PhoneLoginBaseActivity;

/**
 * The password field; each change is reported to the screen's onPasswordChanged.
 */
public class PhoneLoginPasswordView extends EditText implements TextWatcher {

    public PhoneLoginPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The password variation masks the characters, and it only takes effect together with the
        // text class.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setSingleLine(true);
        addTextChangedListener(this);
    }

    public String getPassword() {
        // Not trimmed, unlike the number and code fields, so spaces count as part of the password.
        return getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // In any other context, edits are not reported.
        if (getContext() instanceof PhoneLoginBaseActivity) {
            ((PhoneLoginBaseActivity) getContext()).onPasswordChanged();
        }
    }
}
