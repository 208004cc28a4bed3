package com.bralefen.network.Request;

import com.bralefen.network.HttpError;
import com.bralefen.utils.GsonUtils;

import org.json.JSONObject;

/**
 * Reads a JSON answer into T. onSuccess runs only when the envelope reports success (errno and
 * state both 0 or absent) and the answer parses; onAfter runs after every answer or failure.
 */
public abstract class APIResponseHandler<T> implements JsonRequestListener {
    private final Class<T> clazz;

    public APIResponseHandler(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response != null && response.optInt("errno") == 0 && response.optInt("state") == 0) {
                T result = null;
                try {
                    result = GsonUtils.fromJson(response.toString(), clazz);
                } catch (RuntimeException ignored) {
                }
                if (result != null) {
                    onSuccess(result);
                }
            }
        } finally {
            onAfter();
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, JSONObject response) {
        onAfter();
    }

    public abstract void onSuccess(T result);

    public void onAfter() {
    }
}
