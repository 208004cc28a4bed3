/*
 * Runs one HTTP GET on a new thread. fullUrl appends the encoded parameters. request opens the
 * connection with fixed timeouts and reads a 200 body into memory, reporting each chunk's size,
 * then reports onSuccess or onFailed on that thread. The callback may be null, in which case the
 * request runs without any report.
 */
package com.qihoo.livecloud.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP GET run on its own thread; the body is read as UTF-8 text.
 */
public class LCHttpGet {

    private static final int CONNECT_TIMEOUT_MS = 10 * 1000;
    private static final int READ_TIMEOUT_MS = 15 * 1000;

    private final String mUrl;
    private final LiveCloudHttpParam mParam;
    private final HttpCallBack mCallBack;

    public LCHttpGet(String url, LiveCloudHttpParam param, HttpCallBack callBack) {
        mUrl = url;
        mParam = param;
        mCallBack = callBack;
    }

    public void get() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                request();
            }
        }, "LCHttpGet").start();
    }

    String fullUrl() {
        String query = mParam != null ? mParam.toQuery() : "";
        if (query.isEmpty()) {
            return mUrl;
        }
        // Uses & when the base already has a query: base "/p?x=1" with "a=1" gives "/p?x=1&a=1",
        // and base "/p" gives "/p?a=1".
        return mUrl + (mUrl.indexOf('?') >= 0 ? "&" : "?") + query;
    }

    final void request() {
        HttpURLConnection connection = null;
        // Stays -1 until a status is read, so a failure to connect reports -1. A failure after the
        // status is known, such as while reading the body, reports that status.
        int code = -1;
        String body;
        try {
            connection = (HttpURLConnection) new URL(fullUrl()).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            code = connection.getResponseCode();
            // Any status other than 200 fails, 204 and 206 included, and the body is then not
            // read.
            if (code != HttpURLConnection.HTTP_OK) {
                fail(code, "http " + code);
                return;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    if (mCallBack != null) {
                        mCallBack.onProgressAdd(n);
                    }
                }
                body = out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            fail(code, String.valueOf(e.getMessage()));
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Called after the connection is closed and outside the try, so an exception from
        // onSuccess is not turned into onFailed.
        if (mCallBack != null) {
            mCallBack.onSuccess(body);
        }
    }

    private void fail(int code, String msg) {
        if (mCallBack != null) {
            mCallBack.onFailed(code, msg);
        }
    }
}
