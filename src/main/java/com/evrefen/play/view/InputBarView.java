package com.evrefen.play.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.signon.SignOnManager;

/**
 * The room's chat input: a line, a barrage switch with the number of barrages left in the user's package, and a
 * send button. Sending hands the line to the listener, clears it and hides the bar.
 */
public class InputBarView extends LinearLayout implements View.OnClickListener {
    private final EditText input;
    private final CheckBox barrageSwitch;
    private final TextView packageCount;
    private InputPanelListener listener;

    public InputBarView(Context context) {
        this(context, null);
    }

    public InputBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_input_bar, this, true);
        input = (EditText) findViewById(R.id.et_input);
        barrageSwitch = (CheckBox) findViewById(R.id.cb_barrage);
        packageCount = (TextView) findViewById(R.id.tv_package_count);
        findViewById(R.id.btn_send).setOnClickListener(this);
        refresh();
    }

    public void setListener(InputPanelListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        input.setText(text);
        input.setSelection(input.getText().length());
    }

    /** Shows how many barrages the package still holds. */
    public void refresh() {
        packageCount.setText(String.valueOf(SignOnManager.packageAmount));
        packageCount.setVisibility(SignOnManager.hasPackages() ? View.VISIBLE : View.GONE);
    }

    public void refreshPackage() {
        refresh();
    }

    /** An empty line is not sent. */
    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text) || listener == null) {
            return;
        }
        listener.onSendMessage(text, barrageSwitch.isChecked());
        input.setText("");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        listener.onInputHidden();
    }
}
