/*
 * JavaScript interface that accepts JSON from a web page, parses it into a JsCallbackBean and
 * hands it to the web view on the UI thread.
 */
package com.evrefen.view;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.bralefen.thread.ThreadUtils;
import com.bralefen.utils.GsonUtils;
import com.bralefen.utils.LivingLog;
import com.evrefen.bean.JsCallbackBean;

public class JsBridge {
    final EvreFenWebView webView;

    public JsBridge(EvreFenWebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void onJsCallback(String json) {
        LivingLog.i("EvreFenWebView", "onJsCallback:json:", json);
        // Null or empty JSON, a null parse result and null data all drop the message without any
        // further action.
        if (!TextUtils.isEmpty(json)) {
            JsCallbackBean callbackBean = GsonUtils.fromJson(json, JsCallbackBean.class);
            if (callbackBean != null && callbackBean.data != null) {
                // JavascriptInterface methods run on a WebView background thread, so handling
                // moves to the UI thread.
                ThreadUtils.runOnUiThread(new JsCallbackRunnable(this, callbackBean));
            }
        }
    }
}
