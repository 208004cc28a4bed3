package com.bralefen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.evrefen.R;

/**
 * Dialog that sets getLayoutId() as its content on construction and sizes its window to
 * getDialogWidth(), centred. setupWindow and setupContent may be called again; they only re-apply
 * the same settings.
 */
public abstract class BaseCustomDialog extends Dialog {

    public BaseCustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(getLayoutId());
        setupWindow();
        setupContent();
    }

    protected abstract int getLayoutId();

    /**
     * Window width in pixels; wrap content by default.
     */
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = getDialogWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Back key and outside touch both close the dialog.
     */
    public void setupContent() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
