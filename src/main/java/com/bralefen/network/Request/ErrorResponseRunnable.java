/*
 * Posted through HttpRequest.postOnMain, which skips it once the request is cancelled. The
 * listener is looked up only when it runs, and a null listener drops the error.
 */
package com.bralefen.network.Request;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpRequest;

/**
 * Main-thread delivery of a failure to the request's listener.
 */
public class ErrorResponseRunnable implements Runnable {
    private final HttpRequest<?> request;
    private final HttpError error;

    public ErrorResponseRunnable(HttpRequest<?> request, HttpError error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        HttpListener<?> listener = request.getListener();
        if (listener != null) {
            listener.onFailure(error);
        }
    }
}
