package com.qihoo.livecloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in one private SharedPreferences file.
 */
public class PreferencesUtils {

    private final SharedPreferences mPreferences;

    public PreferencesUtils(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key has no value.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }
}
