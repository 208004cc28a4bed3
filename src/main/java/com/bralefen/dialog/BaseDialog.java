package com.bralefen.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.evrefen.R;

/**
 * Floating dialog in the CustomDialog style. A dialog opened from an activity takes it as its
 * owner activity, so subclasses can reach it through getOwnerActivity().
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * Calls the listener with this dialog each time it is dismissed.
     */
    public void setOnDialogDismissListener(final OnDialogDismissListener listener) {
        if (listener == null) {
            setOnDismissListener(null);
            return;
        }
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
