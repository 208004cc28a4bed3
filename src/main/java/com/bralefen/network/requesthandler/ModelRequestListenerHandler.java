package com.bralefen.network.requesthandler;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;

/**
 * Passes every call on to the wrapped listener (which may be null). Subclass it with the bean
 * type, e.g. new ModelRequestListenerHandler&lt;BalanceBean&gt;(listener) {}, so the request can
 * read that type; handleFailure runs before the wrapped onFailure.
 */
public class ModelRequestListenerHandler<T> implements ModelRequestListener<T> {
    protected final ModelRequestListener<T> listener;

    public ModelRequestListenerHandler(ModelRequestListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onAsyncResponse(T response) {
        if (listener != null) {
            listener.onAsyncResponse(response);
        }
    }

    @Override
    public void onResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg, T data) {
        handleFailure(error, errno, errmsg, data);
        if (listener != null) {
            listener.onFailure(error, errno, errmsg, data);
        }
    }

    public void handleFailure(HttpError error, int errno, String errmsg, T data) {
    }
}
