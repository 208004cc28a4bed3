/*
 * WebChromeClient for EvreFenWebView that turns JavaScript prompt calls into result callbacks and
 * sends page titles on as card previews. A prompt's message goes to the view's listener, and a
 * title is stored on the view and previewed only when several flags allow it.
 */
package com.evrefen.view;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bralefen.utils.LivingLog;

class EvreFenChromeClient extends WebChromeClient {
    final EvreFenWebView webView;

    EvreFenChromeClient(EvreFenWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (webView.listener != null) {
            webView.listener.onResult(message);
        }
        // cancel() closes the prompt without returning a value, and returning true keeps the
        // WebView from showing its own prompt dialog.
        result.cancel();
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title is stored in the view's url field before any check, so it is updated even when
        // no preview is sent.
        webView.url = title;
        LivingLog.i("EvreFenWebView", "onReceivedTitle:title:", title);
        // A preview fires only when the view is enabled, the title is non-empty, a card listener
        // exists and pending is set.
        if (webView.enabled && !TextUtils.isEmpty(title) && webView.cardListener != null) {
            if (webView.pending) {
                webView.cardListener.onPreview(title);
            }
        }
    }
}
