package com.bralefen.network;

import okhttp3.Call;

/**
 * Handle of a queued request. cancel() stops the call and drops any result not yet delivered.
 */
public class HttpTask {
    private final HttpRequest<?> request;
    private volatile Call call;

    HttpTask(HttpRequest<?> request) {
        this.request = request;
    }

    void setCall(Call call) {
        this.call = call;
        if (request.isCanceled()) {
            call.cancel();
        }
    }

    public void cancel() {
        request.cancel();
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }
}
