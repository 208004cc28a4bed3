/*
 * Makes a DialogFragment's dialog a full-width sheet at the bottom of the screen. The framework
 * drives the steps in order. onCreate applies the style and hands the arguments to
 * handleArguments; onCreateView inflates getLayoutId and keeps the root; onViewCreated calls
 * initView; onStart sizes the window. findViewById reads from the kept root, so it finds nothing
 * before onCreateView has run.
 */
package com.bralefen.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evrefen.R;

/**
 * A DialogFragment shown as a full-width sheet at the bottom of the screen. Subclasses read their
 * arguments in handleArguments, give the layout in getLayoutId and look up views in initView.
 */
public abstract class BottomShowDialogFragment extends DialogFragment {

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, or it has no effect on the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
        handleArguments(getArguments());
    }

    protected void handleArguments(Bundle arguments) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is set up by onStart, so the attributes are applied here; they are
        // applied again on every start.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
