/*
 * Dialog that hosts an EvreFenWebView sized to a fixed fraction of the display width. Back presses
 * walk the page history first and close the dialog only when there is no page to go back to.
 */
package com.evrefen.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.bralefen.dialog.BaseCustomDialog;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;
import com.evrefen.view.EvreFenWebView;
import com.evrefen.view.UserCardCallback;

public class HalfScreenWebDialog extends BaseCustomDialog {

    private EvreFenWebView webView;
    private static final float WIDTH_RATIO = 0.85866666F;

    public HalfScreenWebDialog(Context context) {
        super(context);
        bindViews();
    }

    @Override
    protected int getDialogWidth() {
        // Example: a 1080-pixel-wide display gives 1080 × 0.85866666 ≈ 927.36, truncated to 927.
        return (int)(DisplayUtils.getWidth() * WIDTH_RATIO);
    }

    private void bindViews() {
        webView = (EvreFenWebView)findViewById(R.id.half_screen_webview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_webview;
    }

    public void loadUrl(String uri) {
        // Null or empty URLs are ignored rather than loaded.
        if (!TextUtils.isEmpty(uri)) {
            webView.loadUrl(uri);
        }
    }

    public void makeBackgroundTransparent() {
        webView.getWebView().setBackgroundColor(Color.TRANSPARENT);
    }

    public void reloadPage() {
        webView.getWebView().reload();
    }

    @Override
    public void onBackPressed() {
        // Returns early after going back so the base handler does not also close the dialog.
        if (webView.getWebView().canGoBack()) {
            webView.getWebView().goBack();
            return;
        }
        super.onBackPressed();
    }

    public void setBackgroundRes(int backgroundRes) {
        webView.setBackgroundResource(backgroundRes);
    }

    public void setWebClient(UserCardCallback webClient) {
        webView.setCardListener(webClient);
    }
}
