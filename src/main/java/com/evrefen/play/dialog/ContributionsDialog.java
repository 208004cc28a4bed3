/*
 * Shows a web page for a given uid in a dialog anchored to the bottom, 320dp tall and full width,
 * above a tappable area that closes it. The constructor sets the content view, then the window,
 * then the views, because initViews looks up views in that content. setClickViewHeight can be
 * called afterward to resize the tap area, and showWithUrl loads the page and shows the dialog.
 */
package com.evrefen.play.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bralefen.network.HttpConstant;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;
import com.evrefen.view.EvreFenWebView;

public class ContributionsDialog extends Dialog {
    public static final String TAG = "ContributionsDialog";
    private int clickViewHeight;
    private EvreFenWebView webView;
    private String url;

    public ContributionsDialog(@NonNull Context context) {
        super(context, R.style.FollowTipDialog);
        setContentView(R.layout.dialog_play_contributions);
        setupWindow();
        initViews();
    }

    /**
     * Stores the given height plus 10dp, converted to pixels by dip2px, and applies it to clickView.
     */
    public void setClickViewHeight(int clickViewHeight) {
        // Example: an argument of 100 stores 100 plus the pixel value of 10dp. That value goes
        // straight into the click view's layout params and replaces the height initViews set.
        this.clickViewHeight = clickViewHeight + DisplayUtils.dip2px(10.0F);
        View clickView = findViewById(R.id.click_view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clickView.getLayoutParams();
        params.height = this.clickViewHeight;
        clickView.setLayoutParams(params);
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // 是否填满全屏
        params.width =  WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.dip2px(320.0F);
        window.setAttributes(params);
    }

    protected void initViews() {
        webView = (EvreFenWebView) findViewById(R.id.webview_contributions);
        View clickView = findViewById(R.id.click_view);
        clickView.setOnClickListener(new ContributionsDialogClickListener(this));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clickView.getLayoutParams();
        // At construction clickViewHeight is still 0, so the click view starts at zero height
        // until setClickViewHeight runs.
        params.height = clickViewHeight;
        clickView.setLayoutParams(params);
    }

    public void showWithUrl(String uid){
        // The uid is formatted into the contributions page template, and the page starts loading
        // before the dialog is shown.
        String url = String.format(HttpConstant.H5.H5_CONTRIBUTIONS, uid);
        webView.loadUrl(url);
        super.show();
    }
}
