package com.bralefen.network.Request;

/**
 * A JSON request whose successful answer (see APIResponseHandler) is read into T and handed to
 * a ResponseSuccessListener; failures are dropped.
 */
public class APIBaseRequest<T> extends JsonRequest {

    public interface ResponseSuccessListener<T> {
        void onResponse(T response);
    }

    public APIBaseRequest(int method, String url, Class<T> clazz, final ResponseSuccessListener<T> listener) {
        super(method, url, new APIResponseHandler<T>(clazz) {
            @Override
            public void onSuccess(T result) {
                if (listener != null) {
                    listener.onResponse(result);
                }
            }
        });
    }
}
