/*
 * Hooks the navigation of an EvreFenWebView. App-scheme URLs become ACTION_VIEW intents limited to
 * this app's package and are never loaded by the page, while other URLs load normally. The shared
 * loadingView is shown when a page starts and hidden when it finishes.
 */
package com.evrefen.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralefen.utils.LivingLog;

/**
 * Shows the loading view while a page loads, and hands the app's own evrefen:// links to the app
 * (ActivityH5Dispatch) instead of loading them in the page.
 */
class CustomWebViewClient extends WebViewClient {
    final EvreFenWebView webView;
    final Context context;

    CustomWebViewClient(EvreFenWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the URL is handled, so an app-scheme URL is consumed
        // even when no screen matches it and the start fails. Returning false lets the WebView
        // load the URL itself.
        if (webView.isAppScheme(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(context.getPackageName());
            // A context that is not an Activity has no task to start into, so it needs the
            // new-task flag.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                LivingLog.e(EvreFenWebView.TAG, "no screen for " + url);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.loadingView.setVisibility(View.GONE);
    }
}
