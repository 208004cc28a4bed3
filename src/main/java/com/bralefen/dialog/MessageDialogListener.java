package com.bralefen.dialog;

/**
 * The OK button of a MessageDialog.
 */
public interface MessageDialogListener {
    void onConfirm(MessageDialog dialog);
}
