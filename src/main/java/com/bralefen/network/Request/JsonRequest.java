package com.bralefen.network.Request;

import org.json.JSONObject;

/**
 * A JSON request for a JsonRequestListener: the whole answer object is delivered as is (the
 * listener reads its envelope); a JsonAsyncRequestListener first gets it on the worker thread.
 */
public class JsonRequest extends JsonObjectRequest {

    public JsonRequest(int method, String url, JsonRequestListener listener) {
        super(method, url, listener);
    }

    @Override
    protected void onResponse(JSONObject response) {
        if (mListener instanceof JsonAsyncRequestListener) {
            ((JsonAsyncRequestListener) mListener).onAsyncResponse(response);
        }
        super.onResponse(response);
    }
}
