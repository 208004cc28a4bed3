/*
 * Turns an OkHttp response, received on a worker thread, into a bean and a main-thread callback.
 * onResponse checks the HTTP status, reads the body as a JSON envelope and parses its data with
 * the type resolveBeanType finds. It then either fails or gives the bean to the listener, first on
 * the worker thread and then on the main thread. Every failure, local or from the server, goes
 * through fail to the listener's four-argument onFailure.
 */
package com.bralefen.network.Request;

import com.bralefen.network.HttpError;
import com.bralefen.network.HttpRequest;
import com.google.gson.Gson;
import com.lidroid.xutils.BaseBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Response;

/**
 * Reads an answer {"errno":0,"errmsg":"","data":{...}} into the listener's bean type T (taken
 * from the listener's class, e.g. SimpleModelRequestListener&lt;UserInfo&gt;): "data" is parsed
 * into T, and a BaseBean also gets errno, errmsg and the raw text of "data". errno != 0 fails
 * with that errno and the parsed bean.
 */
public class ModelRequest<T> extends HttpRequest<T> {
    private static final Gson GSON = new Gson();

    private final ModelRequestListener<T> modelListener;

    public ModelRequest(String url, ModelRequestListener<T> listener) {
        this(GET, url, listener);
    }

    public ModelRequest(int method, String url, ModelRequestListener<T> listener) {
        // The base class gets no listener; this class's own onResponse and onFailure route all
        // results to modelListener.
        super(method, url, null);
        this.modelListener = listener;
    }

    @Override
    public void onResponse(Response response) {
        if (response == null) {
            onFailure(new HttpError("返回为空", HttpError.TYPE_NETWORK));
            return;
        }
        // A non-2xx status fails with the status as errno (e.g. 404) and the reason phrase as
        // errmsg, with no bean.
        if (!response.isSuccessful()) {
            response.close();
            fail(new HttpError("HTTP " + response.code(), HttpError.TYPE_SERVER), response.code(), response.message(), null);
            return;
        }
        T bean;
        int errno;
        String errmsg;
        try {
            // string() reads the whole body and closes it; a missing or non-JSON body lands in the
            // catch as a parse failure.
            JSONObject json = new JSONObject(response.body().string());
            errno = json.optInt("errno");
            errmsg = json.optString("errmsg");
            bean = parse(json.opt("data"));
            if (bean instanceof BaseBean) {
                ((BaseBean) bean).errno = errno;
                ((BaseBean) bean).errmsg = errmsg;
            }
        } catch (IOException | JSONException | RuntimeException e) {
            HttpError error = new HttpError("解析失败", HttpError.TYPE_PARSE);
            error.setCause(e);
            onFailure(error);
            return;
        }
        // A server error still passes the parsed bean, so the listener can read the fields of the
        // failed answer.
        if (errno != 0) {
            fail(new HttpError(errmsg, HttpError.TYPE_SERVER), errno, errmsg, bean);
            return;
        }
        if (modelListener == null) {
            return;
        }
        // Runs on the worker thread before the post. If it throws, HttpClient catches the
        // RuntimeException and reports a parse failure through onFailure.
        modelListener.onAsyncResponse(bean);
        final T result = bean;
        postOnMain(new Runnable() {
            @Override
            public void run() {
                modelListener.onResponse(result);
            }
        });
    }

    private T parse(Object data) {
        Type type = resolveBeanType(modelListener);
        String text = data == null || data == JSONObject.NULL ? null : data.toString();
        // Only an object or array is parsed. Any other data yields a T read from "{}" with default
        // fields, though a BaseBean keeps the raw text, e.g. data 5 sets data to "5".
        T bean = GSON.fromJson(data instanceof JSONObject || data instanceof JSONArray ? text : "{}", type);
        if (bean instanceof BaseBean) {
            ((BaseBean) bean).data = text;
        }
        return bean;
    }

    /**
     * Local failures (1 network, 2 parse) report the HttpError type as errno and its tips as
     * errmsg.
     */
    @Override
    public void onFailure(HttpError error) {
        fail(error, error.getType(), error.getTips(), null);
    }

    /**
     * Going through postOnMain moves the callback to the main thread and drops it if the request
     * was cancelled first.
     */
    private void fail(final HttpError error, final int errno, final String errmsg, final T data) {
        if (modelListener == null) {
            return;
        }
        postOnMain(new Runnable() {
            @Override
            public void run() {
                modelListener.onFailure(error, errno, errmsg, data);
            }
        });
    }

    /**
     * The type argument that the listener's class (or a superclass) gives to a
     * ModelRequestListener type; BaseBean when none is named.
     */
    static Type resolveBeanType(Object listener) {
        // Walks the class chain, checking each class's generic superclass before its interfaces,
        // and returns the first type argument of a ModelRequestListener type; a type-variable
        // argument is skipped. A class implementing ModelRequestListener<UserInfo> gives UserInfo.
        if (listener != null) {
            for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                List<Type> supers = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
                supers.add(0, c.getGenericSuperclass());
                for (Type t : supers) {
                    if (t instanceof ParameterizedType) {
                        ParameterizedType p = (ParameterizedType) t;
                        Type arg = p.getActualTypeArguments()[0];
                        if (ModelRequestListener.class.isAssignableFrom((Class<?>) p.getRawType())
                                && (arg instanceof Class || arg instanceof ParameterizedType)) {
                            return arg;
                        }
                    }
                }
            }
        }
        return BaseBean.class;
    }
}
