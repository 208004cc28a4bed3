package com.qihoo.livecloud.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Percent-encodes a value for a URL query (UTF-8); null becomes "".
 */
public class UrlSafeEncode {

    private UrlSafeEncode() {
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
