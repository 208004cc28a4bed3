/*
 * Shows simple title-only dialogs built with the bralefen dialog builders, and reports whether a
 * dialog or dialog fragment is currently visible. Every show method passes an empty content
 * string, so only the title carries text. Confirm dialogs take their button labels either from the
 * shared confirm and cancel string ids or from the caller.
 */
package com.evrefen.common;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.bralefen.dialog.DialogCallback;
import com.bralefen.dialog.MessageDialogListener;
import com.bralefen.dialog.builder.ConfirmDialogBuilder;
import com.bralefen.dialog.builder.MessageDialogBuilder;
import com.bralefen.resource.StringIds;

public class DialogHelper {
    public static void showMessageDialog(Context context, String title, MessageDialogListener deleteDialogListener) {
        MessageDialogBuilder.with(context)
                .setTitle(title)
                .setContent("")
                .setListener(deleteDialogListener)
                .build()
                .show();
    }

    public static Dialog showConfirmDialog(Context context, String title, DialogCallback dialogCallback) {
        Dialog dialog = ConfirmDialogBuilder.with(context)
                .setTitle(title)
                .setContent("")
                .setOkText(context.getString(StringIds.confirm))
                .setCancelText(context.getString(StringIds.cancel))
                .setCallback(dialogCallback)
                .build();
        dialog.show();
        // Returned so the caller can later dismiss it or test it with isDialogShowing.
        return dialog;
    }

    public static void showCustomButtonsDialog(Context context, String title, DialogCallback callback,
                                               String okButtonText, String cancelButtonText) {
        Dialog dialog = ConfirmDialogBuilder.with(context)
                .setTitle(title)
                .setContent("")
                .setOkText(okButtonText)
                .setCancelText(cancelButtonText)
                .setCallback(callback)
                .build();
        dialog.show();
    }

    /**
     * Null counts as not showing, so callers may pass a dialog that was never created.
     */
    public static boolean isDialogShowing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    public static boolean isFragmentDialogShowing(DialogFragment dialogFragment) {
        // False when the fragment is null or has no dialog yet; both are checked before isShowing
        // so neither step throws.
        return dialogFragment != null &&
                dialogFragment.getDialog() != null &&
                dialogFragment.getDialog().isShowing();
    }
}
