/*
 * Builds a horizontal row holding a numeric code field and a send button, and passes clicks and
 * code edits on to the hosting PhoneLoginBaseActivity. A send runs nothing by itself: once
 * something calls startCountDown, the tick runnable relabels the button every second until
 * stopCountDown resets the state and re-checks the button. secondsLeft is the shared state, and
 * while it is above zero the button stays disabled.
 */
package com.bralefen.user.phone.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.user.phone.PhoneLoginBaseActivity;
import com.evrefen.R;

/**
 * The SMS code field with its send button. The button asks the screen to send a code and is
 * usable only while a phone number is typed and no countdown runs; after a send it counts down
 * for a minute before a new code can be asked for.
 */
public class PhoneLoginCaptchaView extends LinearLayout implements TextWatcher, View.OnClickListener {

    private static final int COUNT_DOWN_SECONDS = 60;

    private final EditText codeEdit;
    private final TextView sendButton;
    /**
     * Zero when no countdown runs; updateSendButton enables the button only at zero or below.
     */
    private int secondsLeft;

    /**
     * Runs on the UI thread through postDelayed. Starting from 60, the first run shows 59 and
     * reposts itself; the run that reaches 0 calls stopCountDown instead of reposting, so the
     * label goes from 59 down to 1 and then back to the send text.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                sendButton.setText(getResources().getString(R.string.phone_captcha_countdown, secondsLeft));
                postDelayed(this, 1000);
            } else {
                stopCountDown();
            }
        }
    };

    public PhoneLoginCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        codeEdit = new EditText(context);
        codeEdit.setId(R.id.phonenum_captcha_edit);
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEdit.setSingleLine(true);
        codeEdit.setHint(R.string.phone_captcha_hint);
        codeEdit.addTextChangedListener(this);
        // Width 0 with weight 1 lets the field take whatever space the button leaves.
        addView(codeEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        sendButton = new TextView(context);
        sendButton.setId(R.id.phonenum_captcha_send);
        sendButton.setGravity(Gravity.CENTER);
        sendButton.setText(R.string.phone_captcha_send);
        sendButton.setTextColor(getResources().getColorStateList(R.color.ui_top_bar_right_text));
        sendButton.setOnClickListener(this);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        updateSendButton();
    }

    public String getCaptcha() {
        // Trimmed so stray spaces don't count; empty when nothing is typed.
        return codeEdit.getText().toString().trim();
    }

    /**
     * The view does not watch the phone number itself, so a change of the number shows here only
     * when something calls this; stopCountDown is one caller.
     */
    public void updateSendButton() {
        PhoneLoginBaseActivity host = host();
        sendButton.setEnabled(secondsLeft <= 0 && host != null
                && !TextUtils.isEmpty(host.getUsername()));
    }

    public void startCountDown() {
        // Removing a pending tick first keeps a repeated start from running two chains that would
        // count down twice as fast.
        removeCallbacks(tick);
        secondsLeft = COUNT_DOWN_SECONDS;
        sendButton.setEnabled(false);
        // Sets the full 60 at once, because tick first updates the label only after one second.
        sendButton.setText(getResources().getString(R.string.phone_captcha_countdown, secondsLeft));
        postDelayed(tick, 1000);
    }

    public void stopCountDown() {
        removeCallbacks(tick);
        // Zeroing before updateSendButton is what lets the button be enabled again.
        secondsLeft = 0;
        sendButton.setText(R.string.phone_captcha_send);
        updateSendButton();
    }

    /** Stops the countdown for good (the screen is going away). */
    public void release() {
        // Unlike stopCountDown, this leaves secondsLeft and the label as they are.
        removeCallbacks(tick);
    }

    @Override
    public void onClick(View v) {
        PhoneLoginBaseActivity host = host();
        if (host != null) {
            // The click only asks the host to send; the countdown starts only when startCountDown
            // is called.
            host.sendCaptcha();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PhoneLoginBaseActivity host = host();
        if (host != null) {
            host.onCodeChanged();
        }
    }

    private PhoneLoginBaseActivity host() {
        // Null when the view lives in another context, which makes the click and edit callbacks do
        // nothing.
        return getContext() instanceof PhoneLoginBaseActivity ? (PhoneLoginBaseActivity) getContext() : null;
    }
}
