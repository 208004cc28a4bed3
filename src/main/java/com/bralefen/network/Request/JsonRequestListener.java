package com.bralefen.network.Request;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;

import org.json.JSONObject;

/**
 * Hears a JSON answer on the main thread. Only onResponse must be written (callers pass
 * lambdas); a failure arrives as onFailure(error, type, tips, null).
 */
public interface JsonRequestListener extends HttpListener<JSONObject> {

    @Override
    void onResponse(JSONObject response);

    @Override
    default void onFailure(HttpError error) {
        onFailure(error, error == null ? -1 : error.getType(), error == null ? "" : error.getTips(), null);
    }

    default void onFailure(HttpError error, int errno, String msg, JSONObject response) {
    }
}
