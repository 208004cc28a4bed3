/*
 * Fluent builder: with() starts one, each setter stores a value and returns the builder, and
 * build() makes a new MessageDialog from the stored values. It keeps two listeners: one for the OK
 * button and one for any dismissal.
 */
package com.bralefen.dialog.builder;

import android.content.Context;

import com.bralefen.dialog.MessageDialog;
import com.bralefen.dialog.MessageDialogListener;
import com.bralefen.dialog.OnDialogDismissListener;

/**
 * Collects the title, text and listeners of a MessageDialog; build() makes the dialog without
 * showing it.
 */
public class MessageDialogBuilder {

    private final Context context;
    private String title;
    private String content;
    private MessageDialogListener listener;
    private OnDialogDismissListener dismissListener;

    private MessageDialogBuilder(Context context) {
        this.context = context;
    }

    public static MessageDialogBuilder with(Context context) {
        return new MessageDialogBuilder(context);
    }

    public MessageDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Hears the OK button.
     */
    public MessageDialogBuilder setListener(MessageDialogListener listener) {
        // The two setListener overloads differ only in parameter type, so a bare null argument is
        // ambiguous to the compiler and needs a cast.
        this.listener = listener;
        return this;
    }

    /**
     * Hears every dismissal, whatever closed the dialog.
     */
    public MessageDialogBuilder setListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public MessageDialog build() {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setMessageDialogListener(listener);
        // A null dismiss listener is skipped, leaving the dialog's own dismiss listener as it was.
        if (dismissListener != null) {
            dialog.setOnDialogDismissListener(dismissListener);
        }
        return dialog;
    }
}
