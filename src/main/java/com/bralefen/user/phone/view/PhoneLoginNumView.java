/*
 * An EditText for the phone number, set up in code as a single phone-type line, that watches its
 * own text and calls the screen's onPhoneNumChanged after each edit when its context is a
 * PhoneLoginBaseActivity.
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
 * The phone-number field; each change is reported to the screen's onPhoneNumChanged.
 */
public class PhoneLoginNumView extends EditText implements TextWatcher {

    public PhoneLoginNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setSingleLine(true);
        addTextChangedListener(this);
    }

    /** The number as typed, without spaces. */
    public String getPhoneNum() {
        // Only plain spaces go: "138 0000" gives "1380000", and dashes or other characters stay.
        return getText().toString().replace(" ", "");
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
            ((PhoneLoginBaseActivity) getContext()).onPhoneNumChanged();
        }
    }
}
