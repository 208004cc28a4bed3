package com.bralefen.dialog;

/**
 * Hears a ConfirmDialog being cancelled (back key, outside touch). Returning true keeps the
 * dialog open.
 */
public interface DialogCancelListener {
    boolean onCancel();
}
