package com.bralefen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evrefen.R;

/**
 * Floating dialog whose subclass sets the content, then calls initDialog to centre the window
 * and apply isTouchOutsideCancelable().
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    protected void initDialog(Context context) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(isTouchOutsideCancelable());
    }

    /**
     * Whether a touch outside the window cancels the dialog; false by default.
     */
    protected boolean isTouchOutsideCancelable() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }
}
