/*
 * Parses a response body into a JSONObject and delivers the object or an error on the main thread.
 * onResponse(Response) reads the whole body as a string and parses it, then logs the URL and the
 * result. A read or parse failure goes to onFailure as type 2, and a success goes to
 * onResponse(JSONObject), which posts a JsonResponseRunnable. onFailure posts an
 * ErrorResponseRunnable only when a listener is set.
 */
package com.bralefen.network.Request;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpListener;
import com.bralefen.network.HttpRequest;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.LogUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends HttpRequest<JSONObject> {
    public JsonObjectRequest(String url, HttpListener listener) {
        this(0, url, listener);
    }

    public JsonObjectRequest(int method, String url, HttpListener listener) {
        super(method, url, listener);
    }

    @Override
    public void onResponse(Response response) {
        if (mListener != null) {
            if (response == null) {
                onFailure(new HttpError("", 1));
            } else {
                // The exception is kept instead of handled inside the catch, so the URL and
                // response are logged in both cases; after a failure the logged response is null.
                Exception exception = null;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body().string());
                } catch (JSONException | IOException e) {
                    exception = e;
                }
                LivingLog.d("http", "url = " + getUrl());
                LivingLog.d("http", "response = " + jsonObject);
                if (exception != null) {
                    LogUtils.printStackTrace(exception);
                    onFailure(new HttpError("", 2));
                } else {
                    onResponse(jsonObject);
                }
            }
        }
    }

    /**
     * Subclasses can override this to change how the parsed object is delivered.
     */
    protected void onResponse(JSONObject response) {
        postOnMain(new JsonResponseRunnable(this, response));
    }

    @Override
    public void onFailure(HttpError error) {
        if (mListener != null) {
            postOnMain(new ErrorResponseRunnable(this, error));
        }
    }
}
