package com.qihoo.livecloud.tools;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * URL-safe Base64 (RFC 4648 section 5) without line breaks, used to keep the config in
 * SharedPreferences.
 */
public class URLSafeBase64 {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    private URLSafeBase64() {
    }

    public static String encodeToString(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), FLAGS);
    }

    /**
     * Returns null for null or malformed input.
     */
    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, FLAGS);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
