/*
 * Queued through HttpRequest.postOnMain, which skips it after cancel. It looks up the listener
 * only when it runs, so a null listener means the parsed object is dropped without error.
 */
package com.bralefen.network.Request;

import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpRequest;

import org.json.JSONObject;

/**
 * Main-thread delivery of a parsed JSON answer to the request's listener.
 */
public class JsonResponseRunnable implements Runnable {
    private final HttpRequest<JSONObject> request;
    private final JSONObject response;

    public JsonResponseRunnable(HttpRequest<JSONObject> request, JSONObject response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        HttpListener<JSONObject> listener = request.getListener();
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
