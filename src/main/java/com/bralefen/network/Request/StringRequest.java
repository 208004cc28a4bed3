/*
 * Turns an HTTP response into its whole body text and hands it to the listener on the main thread
 * through postOnMain. A null response fails as a network error. A body read that throws
 * IOException fails as a parse error carrying the exception as its cause.
 */
package com.bralefen.network.Request;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpRequest;

import java.io.IOException;

import okhttp3.Response;

/**
 * Delivers the body as text on the main thread. A non-2xx status fails with type 0.
 */
public class StringRequest extends HttpRequest<String> {

    public StringRequest(String url, HttpListener<String> listener) {
        // The one-argument form always uses GET.
        this(GET, url, listener);
    }

    public StringRequest(int method, String url, HttpListener<String> listener) {
        super(method, url, listener);
    }

    @Override
    public void onResponse(Response response) {
        if (response == null) {
            onFailure(new HttpError("返回为空", HttpError.TYPE_NETWORK));
            return;
        }
        if (!response.isSuccessful()) {
            // Closes the unread body before reporting the status; the status code can still be
            // read afterwards.
            response.close();
            onFailure(new HttpError("HTTP " + response.code(), HttpError.TYPE_SERVER));
            return;
        }
        final String body;
        try {
            // string() reads the entire body into memory and closes it.
            body = response.body().string();
        } catch (IOException e) {
            HttpError error = new HttpError("读取失败", HttpError.TYPE_PARSE);
            error.setCause(e);
            onFailure(error);
            return;
        }
        // Without a listener the body is still read, just not delivered.
        if (mListener != null) {
            postOnMain(new Runnable() {
                @Override
                public void run() {
                    mListener.onResponse(body);
                }
            });
        }
    }
}
