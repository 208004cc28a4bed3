package com.evrefen;

import android.os.Bundle;
import android.text.TextUtils;

import com.bralefen.base.BaseActivity;
import com.evrefen.view.EvreFenWebView;
import com.evrefen.view.TopBarView;
import com.evrefen.view.UserCardCallback;

/**
 * A web page in full screen: the title from the "key_title" extra and the page from "key_url". The
 * back key walks the page's history first; the page's wvBack (and a toFullPage that opens another
 * page) closes this screen.
 */
public class WebViewActivity extends BaseActivity implements UserCardCallback {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";
    /** False hides the title bar. */
    public static final String KEY_SHOW_TITLE = "key_show_title";

    private EvreFenWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        TopBarView topBar = (TopBarView) findViewById(R.id.top_bar);
        topBar.setRightVisible(false);
        String title = getIntent().getStringExtra(KEY_TITLE);
        topBar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        if (!getIntent().getBooleanExtra(KEY_SHOW_TITLE, true)) {
            topBar.setVisibility(TopBarView.GONE);
        }
        webView = (EvreFenWebView) findViewById(R.id.web_page);
        webView.setCardListener(this);
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.getWebView().canGoBack()) {
            webView.getWebView().goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        webView.markDestroyed();
        webView.getWebView().destroy();
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        finish();
    }

    /** A full page has no preview to show. */
    @Override
    public void onPreview(String url) {
    }

    /** A full page shows no user card. */
    @Override
    public void onSendText(String text) {
    }
}
