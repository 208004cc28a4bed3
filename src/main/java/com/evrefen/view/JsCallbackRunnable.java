/*
 * Runnable, posted to the UI thread by JsBridge, that passes a parsed callback and its web view to
 * EvreFenWebView.handleJsCallback.
 */
package com.evrefen.view;

import com.evrefen.bean.JsCallbackBean;

class JsCallbackRunnable implements Runnable {
    final JsBridge bridge;
    final JsCallbackBean callbackBean;

    JsCallbackRunnable(JsBridge bridge, JsCallbackBean callbackBean) {
        this.bridge = bridge;
        this.callbackBean = callbackBean;
    }

    @Override
    public void run() {
        EvreFenWebView.handleJsCallback(bridge.webView, callbackBean);
    }
}
