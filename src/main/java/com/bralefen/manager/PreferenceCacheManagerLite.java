/*
 * Static helpers that read and write typed values in a private preferences file named
 * "hj_cache_preferences", kept apart from the file that PreferenceManagerLite uses. Every call
 * reopens the file through getCacheSharedPreferences, which gives null unless the package name
 * equals AppEnvLite.processName. In that case getters return their default ("" for one-argument
 * getString), and setters and clearItem do nothing. Ints and longs are written as decimal strings
 * and parsed on read, with a fallback for values stored as native numbers.
 */
package com.bralefen.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bralefen.env.AppEnvLite;

public class PreferenceCacheManagerLite
{

    public static final String KEY_WATCHES_DEBUG_SWITCH = "key_watches_debug_switch_506"; // 观看页调试模式开关

    public static final String KEY_GIFT_PK_TOPIC = "key_gift_pk_topic"; // 设置送礼PK主题
    public static final String KEY_GIFT_PK_TOPIC_TYPE = "key_gift_pk_topic_type"; // 设置送礼PK主题类型

    /**
     * Reads the value as a string and parses it, to match how setInt stores it: "42" gives 42,
     * while an unparsable "4x" leaves defValue. If the key holds a native int, getString throws
     * ClassCastException and the catch retries with pref.getInt.
     */
    public static int getInt(String key, int defValue) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        int retValue = defValue;
        if (null != pref) {
            try {
                String temp = pref.getString(key, null);
                if (temp == null) {
                    return defValue;
                } else {
                    try {
                        retValue = Integer.valueOf(temp);
                    } catch (NumberFormatException e) {
                    }
                }
            } catch (Exception e) {
                // Reached only when the stored value is not a string; if pref.getInt also fails,
                // for example on a stored boolean, the default is returned.
                try {
                    retValue = pref.getInt(key, defValue);
                } catch (Exception e1) {
                    return defValue;
                }
            }
        }
        return retValue;
    }

    public static String getString(String key) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return "";
        return pref.getString(key, "");
    }

    public static String getString(String key, String defValue) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return defValue;
        return pref.getString(key, defValue);
    }

    public static void setString(String key, String value) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return;
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return defValue;
        return pref.getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return;
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * Stores the int as its decimal string, the form getInt tries first; commit writes
     * synchronously before returning.
     */
    public static void setInt(String key, int value) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return;
        SharedPreferences.Editor edit = pref.edit();
        try {
            edit.putString(key, String.valueOf(value));
        } catch (Exception e) {
            edit.putInt(key, value);
        }
        edit.commit();
    }

    /**
     * Mirrors getInt for longs: a stored "1500" gives 1500, and an unparsable string prints its
     * stack trace and keeps defValue.
     */
    public static long getLong(String key, long defValue) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        long retValue = defValue;
        if (null != pref) {
            try {
                String temp = pref.getString(key, null);
                if (temp == null) {
                    return defValue;
                } else {
                    try {
                        retValue = Long.valueOf(temp);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                retValue = pref.getLong(key, defValue);
            }
        }
        return retValue;
    }

    public static void setLong(String key, long value) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return;
        SharedPreferences.Editor edit = pref.edit();
        try {
            edit.putString(key, String.valueOf(value));
        } catch (Exception e) {
            edit.putLong(key, value);
        }
        edit.commit();
    }

    public static void clearItem(String key) {
        SharedPreferences pref = getCacheSharedPreferences(AppEnvLite.getContext());
        if (null == pref) return;
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(key);
        edit.commit();
    }

    private static SharedPreferences getCacheSharedPreferences(Context context) {
        // Opens the file only when AppEnvLite.getPackageName() matches AppEnvLite.processName;
        // otherwise every helper here falls back to its default or skips the write.
        if (TextUtils.equals(AppEnvLite.getPackageName(), AppEnvLite.processName)) {
            return context.getSharedPreferences("hj_cache_preferences", Context.MODE_PRIVATE);
        }
        return null;
    }

    /**
     * True only when the stored value parses to exactly 1, as after
     * setInt(KEY_WATCHES_DEBUG_SWITCH, 1); a missing key gives 0 and so false.
     */
    public static boolean isDebugModeOpen() {
        return getInt(KEY_WATCHES_DEBUG_SWITCH, 0) == 1;
    }
}
