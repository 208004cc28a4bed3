/*
 * Static typed read and write helpers over the app's default shared preferences file, plus two
 * fixed values. Each helper calls getDefaultSharedPreferences afresh. That call gives null unless
 * the package name equals AppEnvLite.processName, and then reads return their default and writes
 * are skipped. Int, long and float values are written as decimal strings and parsed on read,
 * falling back to the native getter when the key holds a non-string value. Each write commits
 * synchronously.
 */
package com.bralefen.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.bralefen.env.AppEnvLite;

import org.json.JSONObject;

/**
 * 管理 App 内的偏好设置
 */
public class PreferenceManagerLite {

    private static JSONObject watchRecordScreenVideoConfig;

    /**
     * Above API 11 it opens "<package name>_preferences" with MODE_MULTI_PROCESS, so the file is
     * checked for changes made by other processes; on older releases it takes the framework
     * default preferences for the app context. It returns null when the process check fails, and
     * every helper here checks for that.
     */
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        if (TextUtils.equals(AppEnvLite.getPackageName(), AppEnvLite.processName)) {
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB ? context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS) : android.preference.PreferenceManager.getDefaultSharedPreferences(AppEnvLite.getContext());
        }
        return null;
    }

    /**
     * Parses the string form written by setInt: "7" gives 7, while "seven" leaves defValue. A key
     * holding a native int makes getString throw ClassCastException, and the catch then reads it
     * with pref.getInt, returning defValue if that also fails.
     */
    public static int getInt(String key, int defValue) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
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
                try {
                    retValue = pref.getInt(key, defValue);
                } catch (Exception e1) {
                    return defValue;
                }
            }
        }
        return retValue;
    }

    /**
     * Same pattern as getInt for floats: a stored "0.5" gives 0.5f, an unparsable string leaves
     * defValue, and a native float is read through the fallback.
     */
    public static float getFloat(String key, float defValue) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        float retValue = defValue;
        if (null != pref) {
            try {
                String temp = pref.getString(key, null);
                if (temp == null) {
                    return defValue;
                } else {
                    try {
                        retValue = Float.valueOf(temp);
                    } catch (NumberFormatException e) {
                    }
                }
            } catch (Exception e) {
                try {
                    retValue = pref.getFloat(key, defValue);
                } catch (Exception e1) {
                    return defValue;
                }
            }
        }
        return retValue;
    }

    /**
     * Writes String.valueOf(value), for example "0.5", so getFloat reads it back by parsing.
     */
    public static void setFloat(String key, float value) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return;
        }
        SharedPreferences.Editor edit = pref.edit();
        try {
            edit.putString(key, String.valueOf(value));
        } catch (Exception e) {
            edit.putFloat(key, value);
        }
        edit.commit();
    }

    /**
     * Parses the string written by setLong; an unparsable string prints its stack trace and
     * returns defValue, and a native long is read by the fallback.
     */
    public static long getLong(String key, long defValue) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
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
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return;
        }
        SharedPreferences.Editor edit = pref.edit();
        try {
            edit.putString(key, String.valueOf(value));
        } catch (Exception e) {
            edit.putLong(key, value);
        }
        edit.commit();
    }

    /**
     * Stores the int as text, matching the first path in getInt.
     */
    public static void setInt(String key, int value) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return;
        }
        SharedPreferences.Editor edit = pref.edit();
        try {
            edit.putString(key, String.valueOf(value));
        } catch (Exception e) {
            edit.putInt(key, value);
        }
        edit.commit();

    }

    /**
     * Unlike the other getters, the whole lookup is inside the try. A failure while opening the
     * file, or a non-boolean value under the key, therefore also returns defValue.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        boolean retValue = defValue;
        try {
            SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
            if (null != pref) {
                retValue = pref.getBoolean(key, defValue);
            }
        } catch (Exception e) {
            return defValue;
        }
        return retValue;
    }


    public static void setBoolean(String key, boolean value) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return;
        }
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static String getString(String key) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return "";
        }
        return pref.getString(key, "");
    }

    public static String getString(String key, String defValue) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return defValue;
        }
        return pref.getString(key, defValue);
    }

    public static void setString(String key, String value) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return;
        }
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static void clearItem(String key) {
        SharedPreferences pref = getDefaultSharedPreferences(AppEnvLite.getContext());
        if (null == pref) {
            return;
        }
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * Fixed value, not read from preferences.
     */
    public static int getWatchRecordScreenVideoWidth() {
        return 480;
    }

    /**
     * Fixed value, not read from preferences.
     */
    public static int getGoldBorderMinBadgeLevelNum() {
        return 8;
    }
}
