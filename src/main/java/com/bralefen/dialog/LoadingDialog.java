package com.bralefen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrefen.R;

/**
 * A spinner with an optional line of text. It cannot be closed by an outside touch.
 */
public class LoadingDialog extends BaseDialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        messageView = (TextView) findViewById(R.id.tv_loading_message);
        messageView.setVisibility(View.GONE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
