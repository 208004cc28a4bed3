package com.bralefen.network;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class HttpUtilsLite {

    /**
     * Copies the cookies the app holds for this url (the server session) into the WebView cookie
     * store, so a web page opened at the url is signed in like the app.
     */
    public static void asyncCookieManager(Context context, String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        List<Cookie> cookies = HttpClient.getCookieJar().loadForRequest(httpUrl);
        if (cookies.isEmpty()) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            cookieManager.setCookie(url, cookie.toString());
        }
        cookieManager.flush();
    }
}
