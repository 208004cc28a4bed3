package com.bralefen.network.Request;

import org.json.JSONObject;

/**
 * Also hears the JSON answer on the worker thread, before the main-thread onResponse.
 */
public interface JsonAsyncRequestListener extends JsonRequestListener {
    void onAsyncResponse(JSONObject response);
}
