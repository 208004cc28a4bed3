/*
 * Receives the BaseDialog that was dismissed, whatever closed it.
 */
package com.bralefen.dialog;

public interface OnDialogDismissListener {
    void onDismiss(BaseDialog dialog);
}
