package com.evrefen.common;

import com.bralefen.network.crypto.CipherUtils;

/**
 * Encrypts stored strings (the login token) with a key; the same scheme as CipherUtils.
 */
public class StringCipher {

    public static String encrypt(String plain, String key) {
        return CipherUtils.encrypt(plain, key);
    }

    public static String decrypt(String encrypted, String key) {
        return CipherUtils.decrypt(encrypted, key);
    }
}
