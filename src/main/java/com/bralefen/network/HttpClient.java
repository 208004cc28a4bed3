package com.bralefen.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends HttpRequests over OkHttp. Calls are queued on OkHttp's dispatcher and run off the main
 * thread; the request reads the response on that worker thread and posts its result to the main
 * thread (postOnMain).
 */
public class HttpClient {
    private static final MemoryCookieJar COOKIE_JAR = new MemoryCookieJar();

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .cookieJar(COOKIE_JAR)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Same pool and queue, but sends and keeps no cookies. */
    private static final OkHttpClient NO_COOKIE_CLIENT = CLIENT.newBuilder()
            .cookieJar(CookieJar.NO_COOKIES)
            .build();

    public static HttpTask addRequest(HttpRequest request) {
        return addRequest(request, true);
    }

    /**
     * @param withCookie false sends the request without the session cookies (public files such
     *                   as the gift list).
     */
    public static HttpTask addRequest(final HttpRequest request, boolean withCookie) {
        final HttpTask task = new HttpTask(request);
        String url = request.getUrl();
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            request.onFailure(new HttpError("地址无效: " + url, HttpError.TYPE_NETWORK));
            return task;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        if (request.getMethod() == HttpRequest.POST) {
            builder.post(request.getRequestBody());
        } else {
            builder.get();
        }
        Call call = (withCookie ? CLIENT : NO_COOKIE_CLIENT).newCall(builder.build());
        task.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (request.isCanceled()) {
                    return;
                }
                HttpError error = new HttpError("网络连接失败", HttpError.TYPE_NETWORK);
                error.setCause(e);
                request.onFailure(error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (request.isCanceled()) {
                    response.close();
                    return;
                }
                try {
                    request.onResponse(response);
                } catch (RuntimeException e) {
                    response.close();
                    HttpError error = new HttpError("数据处理失败", HttpError.TYPE_PARSE);
                    error.setCause(e);
                    request.onFailure(error);
                }
            }
        });
        return task;
    }

    public static MemoryCookieJar getCookieJar() {
        return COOKIE_JAR;
    }

    static void postOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
