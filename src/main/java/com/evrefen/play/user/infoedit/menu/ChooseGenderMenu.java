/*
 * Shows a reusable gender picker dialog at full display width and reports the choice to a
 * registered OnGenderSelectedListener. The dialog is built on the first show call and kept for
 * later calls. onClick dismisses it for any of its three buttons; it passes 1 for male and 0 for
 * female to the listener, and cancel reports nothing.
 */
package com.evrefen.play.user.infoedit.menu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;

public class ChooseGenderMenu implements View.OnClickListener {
    public static final String TAG = "ChooseUserGenderMenu";

    private Dialog dialog;
    private Context context;
    private OnGenderSelectedListener listener;


    /**
     * Creates the dialog only when none exists, so later calls reuse the views and Context from
     * the first call, though the context field is updated on every call.
     */
    public void show(Context context) {
        if (dialog == null) {
            createDialog(context);
        }

        this.context = context;

        // Places the window at the left edge with a y offset equal to the display height and
        // stretches it to the display width; if the dialog has no window, nothing is shown.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = DisplayUtils.getHeight();
            lp.width = DisplayUtils.getWidth();
            dialogWindow.setAttributes(lp);
            dialog.show();
        }
    }

    @SuppressLint("InflateParams")
    private void createDialog(Context context) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_choose_user_gender, null);

        // The dialog uses the same style as the birthday picker, and a touch outside it cancels
        // it.
        dialog = new Dialog(context, R.style.UserMiniDialog);

        view.findViewById(R.id.txt_male).setOnClickListener(this);
        view.findViewById(R.id.txt_female).setOnClickListener(this);
        view.findViewById(R.id.txt_cancel).setOnClickListener(this);

        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_male:
                // The dialog is dismissed before the callback, so the listener runs with the menu
                // already closed; with no listener set, the choice is dropped.
                dialog.dismiss();
                if (listener != null) {
                    listener.onGenderSelected(1);
                }
                break;
            case R.id.txt_female:
                dialog.dismiss();
                if (listener != null) {
                    listener.onGenderSelected(0);
                }
                break;

            case R.id.txt_cancel:
                dialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * May be called before or after show, because onClick reads the listener at click time.
     */
    public void setOnGenderSelectedListener(OnGenderSelectedListener listener) {
        this.listener = listener;
    }

}
