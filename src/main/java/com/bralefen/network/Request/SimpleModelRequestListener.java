package com.bralefen.network.Request;

import com.bralefen.network.HttpError;

/**
 * ModelRequestListener with empty bodies; subclass it with the bean type, e.g.
 * new SimpleModelRequestListener&lt;UserInfo&gt;() {...}, so the request can read that type.
 */
public abstract class SimpleModelRequestListener<T> implements ModelRequestListener<T> {

    @Override
    public void onAsyncResponse(T response) {
    }

    @Override
    public void onResponse(T response) {
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg, T data) {
    }
}
