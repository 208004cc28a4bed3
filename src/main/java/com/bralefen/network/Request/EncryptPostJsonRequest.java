/*
 * Posts the request's security parameters as one encrypted string in a text/plain UTF-8 body.
 * getRequestBody serialises mSecurityPostParams with Gson and encrypts the JSON with CipherUtils
 * under a literal key. It logs the plain, encrypted and decrypted forms before wrapping the
 * ciphertext.
 */
package com.bralefen.network.Request;

import com.bralefen.network.crypto.CipherUtils;
import com.bralefen.utils.GsonUtils;
import com.bralefen.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EncryptPostJsonRequest<T> extends JsonRequest {
    private final static String TAG = EncryptPostJsonRequest.class.getSimpleName();

    public EncryptPostJsonRequest(String url, JsonRequestListener listener) {
        this(1, url, listener);
    }

    public EncryptPostJsonRequest(int method, String url, JsonRequestListener listener) {
        super(method, url, listener);
    }

    @Override
    public RequestBody getRequestBody() {
        String json = "";
        // A null or empty map still sends an encrypted empty string, not an encrypted empty JSON
        // object.
        if (mSecurityPostParams != null && mSecurityPostParams.size() > 0) {
            json = GsonUtils.toJson(mSecurityPostParams);
        }

        LogUtils.d(TAG, "getRequestBody:json:" + json);
        String content = CipherUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        LogUtils.d(TAG, "getRequestBody:content:" + content);
        LogUtils.d(TAG, "getRequestBody:decoded:" + CipherUtils.decrypt(content, "YOUR_ENCRYPTION_KEY"));

        return RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), content);
    }
}
