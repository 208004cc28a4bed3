/*
 * Shows dialog_message with a title, a text and one button, the only view wired to onClick. Both
 * setters hide their text view when given null or empty text.
 */
package com.bralefen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrefen.R;

/**
 * Dialog with a title, a message and one OK button, which reports to the MessageDialogListener
 * and closes the dialog.
 */
public class MessageDialog extends BaseDialog {

    private final TextView titleView;
    private final TextView messageView;
    private MessageDialogListener listener;

    public MessageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        titleView = (TextView) findViewById(R.id.tv_dialog_title);
        messageView = (TextView) findViewById(R.id.tv_dialog_content);
        // The button is looked up but not kept. The title is not hidden here, so it keeps the
        // layout's visibility until setTitle runs.
        findViewById(R.id.btn_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        messageView.setText(content);
        messageView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public void setMessageDialogListener(MessageDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_confirm) {
            // The listener runs before dismiss, so it sees the dialog still showing.
            if (listener != null) {
                listener.onConfirm(this);
            }
            dismiss();
        }
    }
}
