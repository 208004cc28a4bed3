package com.bralefen.dialog;

/**
 * The two buttons of a ConfirmDialog.
 */
public interface DialogCallback {
    void onConfirm(ConfirmDialog dialog);

    void onCancel(ConfirmDialog dialog);
}
