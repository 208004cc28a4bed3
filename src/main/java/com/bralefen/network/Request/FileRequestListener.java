package com.bralefen.network.Request;

import com.bralefen.network.HttpListener;

/**
 * Also hears the result on the worker thread, before the main-thread onResponse.
 */
public interface FileRequestListener<T> extends HttpListener<T> {
    void onAsyncResponse(T response);
}
