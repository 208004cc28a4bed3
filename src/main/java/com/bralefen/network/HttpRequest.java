package com.bralefen.network;

import com.bralefen.network.Request.ErrorResponseRunnable;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One HTTP call: method (0 = GET, 1 = POST), url, query and form parameters, and the listener
 * that gets the result. HttpClient sends it and hands the response to onResponse on a worker
 * thread; subclasses read the body there and post the result to the main thread.
 */
public abstract class HttpRequest<T> {
    public static final int GET = 0;
    public static final int POST = 1;

    protected final int mMethod;
    protected final String mUrl;
    protected HttpListener<T> mListener;
    protected final Map<String, String> mGetParams = new LinkedHashMap<>();
    /** Form parameters of a POST body. */
    protected final Map<String, String> mSecurityPostParams = new LinkedHashMap<>();

    private volatile boolean canceled;

    public HttpRequest(int method, String url, HttpListener<T> listener) {
        this.mMethod = method;
        this.mUrl = url;
        this.mListener = listener;
    }

    public int getMethod() {
        return mMethod;
    }

    /**
     * The url with the query parameters appended.
     */
    public String getUrl() {
        return HttpUtils.formatUrlByMethod(mUrl, mGetParams);
    }

    public HttpListener<T> getListener() {
        return mListener;
    }

    public void addGetParameter(String key, String value) {
        mGetParams.put(key, value);
    }

    public void addPostParameter(String key, String value) {
        mSecurityPostParams.put(key, value);
    }

    /**
     * The POST body: the form parameters, url-encoded.
     */
    public RequestBody getRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : mSecurityPostParams.entrySet()) {
            builder.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return builder.build();
    }

    /**
     * Runs on the worker thread that received the response.
     */
    public abstract void onResponse(Response response);

    /**
     * May be called from any thread; the listener hears it on the main thread.
     */
    public void onFailure(HttpError error) {
        if (mListener != null) {
            postOnMain(new ErrorResponseRunnable(this, error));
        }
    }

    /**
     * Runs the task on the main thread unless the request has been cancelled by then.
     */
    public void postOnMain(final Runnable runnable) {
        HttpClient.postOnMain(new Runnable() {
            @Override
            public void run() {
                if (!canceled) {
                    runnable.run();
                }
            }
        });
    }

    void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
