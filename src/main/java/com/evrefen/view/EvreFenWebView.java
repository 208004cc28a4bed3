/*
 * Wraps an inflated WebView with a loading view, turns on JavaScript, and installs a page client,
 * a chrome client and a JS bridge named JSCallInterface. Pages call back through the bridge, which
 * reaches dispatchJsCallback via handleJsCallback. The action string then picks one of three
 * outcomes: a navigation, a dismiss notice, or a user-card request sent to the card listener.
 * loadUrl syncs cookies for the URL and turns off caching for html paths before the page loads.
 */
package com.evrefen.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.bralefen.network.HttpUtilsLite;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.LivingLog;
import com.bralefen.views.common.CommonLoadingView;
import com.evrefen.R;
import com.evrefen.bean.JsCallbackBean;

import java.net.URI;

public class EvreFenWebView extends RelativeLayout {

    public static final String TAG = "EvreFenWebView";

    private WebView            webView;

    CommonLoadingView          loadingView;

    String                     url;
    boolean                    enabled;
    TextResultCallback         listener;

    /**
     * Receives dismiss notices from notifyBack and the uid from showCard; when it is null, those
     * callbacks are skipped.
     */
    UserCardCallback           cardListener;

    boolean                    pending     = false;

    boolean destroyed = false;

    /**
     * Name under which the bridge object is exposed to page JavaScript, so pages must call it by
     * exactly this name.
     */
    private static final String JS_INTERFACE_NAME = "JSCallInterface";
    /**
     * Action strings are compared with TextUtils.equals, so a null action matches none of them and
     * is ignored.
     */
    private static final String TO_FULL_PAGE_ACTION = "toFullPage";
    private static final String SHOW_CARD_ACTION = "showCard";
    private static final String WV_BACK_ACTION = "wvBack";

    // Lets the JavaScript bridge reach the private callback dispatcher
    static void handleJsCallback(EvreFenWebView view, JsCallbackBean callback) {
        view.dispatchJsCallback(callback);
    }

    public EvreFenWebView(Context context) {
        super(context);
        initView(context);
    }

    public EvreFenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_webview, this);
        loadingView = (CommonLoadingView) findViewById(R.id.loading);
        webView = (WebView) findViewById(R.id.web_view);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (LivingLog.isDebug()) {
            }
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure content; the setting exists
            // only from Lollipop on, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new CustomWebViewClient(this, context));
        webView.setWebChromeClient(new EvreFenChromeClient(this));
        final JsBridge jsBridge = new JsBridge(this);
        webView.addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
    }

    private void notifyBack() {
        if (cardListener != null) {
            cardListener.onDismiss();
        }
    }

    public void setEnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Reads callback.data without a null check for toFullPage and showCard, so those actions need
     * a data object. For toFullPage with an empty url nothing happens, not even the dismiss
     * notice. With a url, a null more opens a plain web page, a more.type of web opens a web view
     * carrying more.name and more.data, and any other type opens nothing but still sends the
     * dismiss notice.
     */
    private void dispatchJsCallback(JsCallbackBean callback) {
        if (TextUtils.equals(TO_FULL_PAGE_ACTION, callback.action)) {
            if (!TextUtils.isEmpty(callback.data.url)) {
                if (callback.data.more == null) {
                    ActivityNavigator.startWebPage(getContext(), callback.data.url);
                } else if (TextUtils.equals("web", callback.data.more.type)) {
                    ActivityNavigator.startWebViewWithOptions(getContext(), "", callback.data.url, true, 0, callback.data.more.name, callback.data.more.data);
                }
                notifyBack();
            }
        } else if (TextUtils.equals(WV_BACK_ACTION, callback.action)) {
            notifyBack();
        } else if (TextUtils.equals(SHOW_CARD_ACTION, callback.action)) {
            // An empty uid is dropped before the card listener is asked.
            if (!TextUtils.isEmpty(callback.data.uid)) {
                if(cardListener != null) {
                    cardListener.onSendText(callback.data.uid);
                }
            }
        }
    }

    /**
     * A null or empty url skips the cookie sync; isHtmlUrl runs before the load so the cache mode
     * is already set when the request starts.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            HttpUtilsLite.asyncCookieManager(getContext(), url);
        }
        if(isHtmlUrl(url)) {
            disableCache();
        }
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * True when the parsed path ends in html: /a/index.html?x=1 has path /a/index.html and gives
     * true, while /page.htm gives false. URI.create throws IllegalArgumentException on malformed
     * input, which becomes false here.
     */
    private boolean isHtmlUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            return false;
        }
        String path = uri.getPath();
        return !TextUtils.isEmpty(path) && path.endsWith("html");
    }

    public void setListener(TextResultCallback listener) {
        this.listener = listener;
    }

    final boolean isAppScheme(String scheme) {
        return TextUtils.isEmpty(scheme) ? false : scheme.startsWith("evrefen://");
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * LOAD_NO_CACHE stays on the shared settings for every later load in this WebView, since
     * nothing here restores the previous mode.
     */
    private void disableCache() {
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
        }
    }

    public void setCardListener(UserCardCallback listener) {
        this.cardListener = listener;
    }

    public void markDestroyed() {
        destroyed = true;
    }
}
