package com.bralefen.network.Request;

import com.bralefen.network.HttpError;

/**
 * Hears a ModelRequest. onAsyncResponse runs first, on the worker thread; onResponse and
 * onFailure run on the main thread. errno is the server's errno, the HTTP status for an HTTP
 * error, or the HttpError type for a local one (1 network, 2 parse).
 */
public interface ModelRequestListener<T> {
    void onAsyncResponse(T response);

    void onResponse(T response);

    void onFailure(HttpError error, int errno, String errmsg, T data);
}
