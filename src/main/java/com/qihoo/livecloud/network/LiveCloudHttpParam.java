/*
 * Holds a request's query parameters in insertion order and renders them as an encoded query
 * string for LCHttpGet.fullUrl.
 */
package com.qihoo.livecloud.network;

import com.qihoo.livecloud.tools.UrlSafeEncode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters of an LCHttpGet.
 */
public class LiveCloudHttpParam {

    private final Map<String, String> mParams = new LinkedHashMap<>();

    /**
     * Replaces all earlier parameters; null leaves none.
     */
    public void setParameter(Map<String, String> params) {
        mParams.clear();
        if (params != null) {
            mParams.putAll(params);
        }
    }

    /**
     * "a=1&b=x%20y", or "" without parameters.
     */
    String toQuery() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            // Entries with a null key are skipped; a null value is passed to UrlSafeEncode as it
            // is.
            if (entry.getKey() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(UrlSafeEncode.encode(entry.getKey())).append('=').append(UrlSafeEncode.encode(entry.getValue()));
        }
        return sb.toString();
    }
}
