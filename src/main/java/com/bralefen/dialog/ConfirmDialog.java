/*
 * Confirm / cancel dialog over dialog_confirm. The constructor looks up the four views and makes
 * this dialog the click handler of both buttons; the setters only change texts, visibility and
 * listeners. Clicks go through onClick, which reports to the DialogCallback and then dismisses.
 * Back key and outside touch go through cancel, which the DialogCancelListener can veto.
 */
package com.bralefen.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrefen.R;

/**
 * Dialog with a title, a text and confirm / cancel buttons. A button click reports to the
 * DialogCallback and closes the dialog. Cancelling (back key, outside touch) asks the
 * DialogCancelListener first, which may keep the dialog open.
 */
public class ConfirmDialog extends BaseDialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView confirmButton;
    private final TextView cancelButton;
    private DialogCallback callback;
    private DialogCancelListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        // setContentView must come before the lookups below, since findViewById searches the
        // content just set; without it every field would be null.
        setContentView(R.layout.dialog_confirm);
        titleView = (TextView) findViewById(R.id.tv_dialog_title);
        contentView = (TextView) findViewById(R.id.tv_dialog_content);
        confirmButton = (TextView) findViewById(R.id.btn_dialog_confirm);
        cancelButton = (TextView) findViewById(R.id.btn_dialog_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The title starts hidden until setTitle gets non-empty text; the content keeps the
        // visibility the layout gives it.
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public void setConfirmText(CharSequence text) {
        confirmButton.setText(text);
    }

    public void setCancelText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setListener(DialogCallback callback) {
        this.callback = callback;
    }

    public void setCancelListener(DialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void cancel() {
        // Only the cancel paths ask the cancel listener; the cancel button calls dismiss, so it
        // never reaches this check.
        if (cancelListener != null && cancelListener.onCancel()) {
            return;
        }
        super.cancel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_confirm) {
            if (callback != null) {
                callback.onConfirm(this);
            }
            dismiss();
        } else if (id == R.id.btn_dialog_cancel) {
            if (callback != null) {
                callback.onCancel(this);
            }
            dismiss();
        }
    }
}
