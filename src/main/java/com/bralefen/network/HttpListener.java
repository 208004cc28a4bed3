package com.bralefen.network;

/**
 * Result of an HttpRequest, delivered on the main thread unless the request says otherwise.
 * onFailure has a body so that callers can pass a lambda for onResponse.
 */
public interface HttpListener<T> {
    void onResponse(T response);

    default void onFailure(HttpError error) {
    }
}
