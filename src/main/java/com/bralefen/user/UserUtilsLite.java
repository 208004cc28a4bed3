/*
 * Reads and writes the current user's stored fields through PreferenceManagerLite, using the key
 * constants declared here. Most setters ignore null or empty input, so they can't clear a stored
 * value; setLastLoginType passes on whatever it gets. The token goes through StringCipher on the
 * way in and out, and login status is derived from it. A guest id is built from the clock and the
 * device id, then persisted.
 */
package com.bralefen.user;

import android.text.TextUtils;

import com.bralefen.manager.PreferenceManagerLite;
import com.bralefen.utils.Utils;
import com.evrefen.common.StringCipher;

import java.util.zip.CRC32;

public class UserUtilsLite {
    public static final String USER_TOKEN = "token";
    public static final String USER_NICKNAME = "nickname";
    public static final String USER_REALNAME = "realname";
    public static final String USER_LEVEL = "user_level";
    public static final String USER_ID = "uid";

    public static final String USER_YOUKE_UID = "youkeuid";
    public static final String USER_TOKEN_SIGNATURE = "token_signature";
    public static final String USER_DIAPLAY_UID = "display_uid";
    public static final String USER_SUPERID = "user_superid";


    public static String getUserId() {
        return PreferenceManagerLite.getString(USER_ID);
    }

    public static long getUserSuperId() {
        return PreferenceManagerLite.getLong(USER_SUPERID, 0);
    }

    public static String getUserDisplayId() {
        return PreferenceManagerLite.getString(USER_DIAPLAY_UID);
    }

    public static void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            PreferenceManagerLite.setString(USER_ID, userId);
        }
    }

    /**
     * An empty or missing stored value is returned as is, without decryption; the key string must
     * match the one setUserToken uses.
     */
    public static String getUserToken() {
        String token = PreferenceManagerLite.getString(USER_TOKEN);
        if (!TextUtils.isEmpty(token)) {
            token = StringCipher.decrypt(token, "TOKEN_CIPHER_KEY");
        }
        return token;
    }

    public static void setUserToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            // Stored encrypted; getUserToken decrypts it with the same key string.
            token = StringCipher.encrypt(token, "TOKEN_CIPHER_KEY");
            PreferenceManagerLite.setString(USER_TOKEN, token);
        }
    }

    /**
     * Logged in means only that a non-empty token comes back after decryption; the stored user id
     * plays no part.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * 名称用realname字段，如果realname为空则用nickname
     */
    public static String getUserVerifiedName() {
        String name = PreferenceManagerLite.getString(USER_REALNAME);
        if (TextUtils.isEmpty(name)) {
            name = PreferenceManagerLite.getString(USER_NICKNAME);
        }
        return name;
    }

    public static String getUserTokenSignature() {
        return PreferenceManagerLite.getString(USER_TOKEN_SIGNATURE);
    }

    public static void setUserTokenSignature(String signature) {
        if (!TextUtils.isEmpty(signature)) {
            PreferenceManagerLite.setString(USER_TOKEN_SIGNATURE, signature);
        }
    }

    /**
     * When nothing is stored, createYoukeUid builds and saves an id, so later calls return that
     * same id.
     */
    public static String getYoukeUid() {
        String youkeUid = PreferenceManagerLite.getString(USER_YOUKE_UID);
        if (TextUtils.isEmpty(youkeUid)) {
            youkeUid = createYoukeUid();
        }
        return youkeUid;
    }

    public static void setYoukeUid(String youkeUid) {
        if (!TextUtils.isEmpty(youkeUid)) {
            PreferenceManagerLite.setString(USER_YOUKE_UID, youkeUid);
        }
    }

    /**
     * Builds an 18-character digit string from the current time in milliseconds mod 10^8, followed
     * by the CRC32 of the device id's bytes (0 to 4294967295), cut or right-padded with '0' to 18.
     * Example: time part 12345678 and CRC 987654321 join to 17 characters, and one '0' makes
     * 123456789876543210. Each call replaces the stored guest id.
     */
    public static String createYoukeUid() {
        // Leading zeros of the time part are dropped by String.valueOf, so this part can be
        // shorter than eight digits.
        long num1 = System.currentTimeMillis() % 100000000;
        String uuid = Utils.getDeviceId();
        CRC32 crc32 = new CRC32();
        crc32.update(uuid.getBytes());
        long num2 = crc32.getValue();
        String youkeUid = String.valueOf(num1) + String.valueOf(num2);
        if (youkeUid.length() > 18) {
            youkeUid = youkeUid.substring(0, 18);
        } else if (youkeUid.length() < 18) {
            int length = 18 - youkeUid.length();
            for (int i = 0; i < length; i++) {
                youkeUid = youkeUid + "0";
            }
        }
        setYoukeUid(youkeUid);
        return youkeUid;
    }
    public static final String LAST_LOGIN_TYPE_KEY = "last_login_type_key";
    /**
     * Unlike the other setters, it passes the value on with no emptiness check.
     */
    public static void setLastLoginType(String type){
        PreferenceManagerLite.setString(LAST_LOGIN_TYPE_KEY,type);
    }
    public static String getLastLoginType(){
        return PreferenceManagerLite.getString(LAST_LOGIN_TYPE_KEY);
    }
}
