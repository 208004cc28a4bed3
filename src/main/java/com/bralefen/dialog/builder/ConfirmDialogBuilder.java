/*
 * Fluent builder: with() starts one, each setter stores a value and returns the builder, and
 * build() creates a fresh ConfirmDialog and copies the stored values into it. Calling build twice
 * gives two separate dialogs with the same settings.
 */
package com.bralefen.dialog.builder;

import android.app.Dialog;
import android.content.Context;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.dialog.DialogCallback;

/**
 * Collects the texts and callback of a ConfirmDialog; build() makes the dialog without showing
 * it. Button texts left unset keep the layout's defaults.
 */
public class ConfirmDialogBuilder {

    private final Context context;
    private String title;
    private String content;
    private String okText;
    private String cancelText;
    private DialogCallback callback;

    private ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public static ConfirmDialogBuilder with(Context context) {
        return new ConfirmDialogBuilder(context);
    }

    public ConfirmDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialogBuilder setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public ConfirmDialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialogBuilder setCallback(DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public Dialog build() {
        ConfirmDialog dialog = new ConfirmDialog(context);
        // Title and content are always passed on, so a null or empty one hides its view in the
        // dialog.
        dialog.setTitle(title);
        dialog.setContent(content);
        if (okText != null) {
            dialog.setConfirmText(okText);
        }
        if (cancelText != null) {
            dialog.setCancelText(cancelText);
        }
        // A null callback is allowed, since the dialog checks for null before calling it. No
        // cancel listener is set, so a cancel always closes the dialog.
        dialog.setListener(callback);
        return dialog;
    }
}
