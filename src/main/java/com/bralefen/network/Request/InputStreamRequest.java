/*
 * Passes the raw response body stream to the listener without reading it, so the listener must
 * consume and close it.
 */
package com.bralefen.network.Request;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpRequest;

import java.io.InputStream;

import okhttp3.Response;

public class InputStreamRequest extends HttpRequest<InputStream> {
    public InputStreamRequest(String url, HttpListener listener) {
        this(0, url, listener);
    }

    public InputStreamRequest(int method, String url, HttpListener listener) {
        super(method, url, listener);
    }

    @Override
    public void onResponse(Response response) {
        if (mListener != null) {
            // Only a null response fails, as type 1 with an empty message; non-success statuses
            // still reach the listener.
            if (response == null) {
                onFailure(new HttpError("", 1));
            } else {
                InputStream is = response.body().byteStream();
                // Delivered on the thread running onResponse, not posted to main.
                mListener.onResponse(is);
            }
        }
    }
}
