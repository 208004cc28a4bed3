/*
 * Stores and reads the logged-in user's profile in preferences, and performs logout. Login results
 * come in through saveUser, which writes the token and each profile field through the setters. The
 * getters return stored values, with fixed defaults when nothing is stored. loginOut clears those
 * entries, announces LOGOUT on the user event bus, and then resets notifications, cookies, chat
 * and sign-on state. Most members are static; the single instance comes from getInstance.
 */
package com.bralefen.user;

import android.text.TextUtils;

import cn.xiaoneng.uiapi.Ntalker;

import com.bralefen.manager.EventBusManager;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.manager.PreferenceManagerLite;
import com.bralefen.user.bean.AnchorMeBean;
import com.bralefen.user.bean.LoginResultBean;
import com.bralefen.user.bean.UserBean;
import com.bralefen.utils.Utils;
import com.evrefen.manager.ChatManager;
import com.evrefen.signon.SignOnManager;
import com.evrefen.stats.EventReporter;

public class UserUtils extends UserUtilsLite {

    private UserHttpManager mUserHttpManager;

    /**
     * Preference keys for the profile fields written by the setters below.
     */
    private static final String USER_GENDER = "gender";
    private static final String USER_LOCATION = "location";
    private static final String USER_BIRTHDAY = "birthday";
    private static final String HASMB = "hasmb";

    private static final String IS_ANCHOR = "is_anchor";
    private static final String NOBLE_ID = "noble_id";
    private static final String USER_AVATAR = "avatar";
    private static final String USER_PHONE_NUMBER = "phone_number";
    private static final String USER_PHONE_LOCCODE = "user_phone_loccode";
    private static final String USER_PHONE_LOCNAME = "user_phone_locname";

    /**
     * Only a suffix: getFirstPayKey puts the user id in front of it to form the real key.
     */
    private static final String FIRST_PAY = "first_pay";//是否首次充值
    private static final String LOGIN_TYPE = "login_type";

    /**
     * Read by getSettingSound, which defaults to true.
     */
    public static final String SETTING_SOUND = "setting_sound";

    /**
     * Compared literally with the stored login type in getLoginTypeName, so its exact text must
     * not change.
     */
    public static final String LOGIN_TYPE_MOBILE = "moblie";

    private static UserUtils mUserUtils;

    private UserUtils() {
        mUserHttpManager = new UserHttpManager();
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized UserUtils getInstance() {
        if (mUserUtils == null) {
            mUserUtils = new UserUtils();
        }
        return mUserUtils;
    }

    /**
     * Stored user data is cleared before the LOGOUT event, carrying the given state, is posted.
     * Subscribers that read preferences therefore already see no user. The other services are
     * reset afterwards.
     */
    public void loginOut(int state) {
        UserUtils.clearUser(state);
        UserBean userBean = new UserBean(UserState.LOGOUT);
        userBean.state = state;
        EventBusManager.getInstance().getUserEventBus().post(userBean);
        // 清除消息通知
        Utils.cancelAllNotification();
        // Drops cookies, then resets the customer chat session, the chat manager, the reported
        // user and the sign-on state.
        UserHttpManager.removeAllCookie();
        Ntalker.getBaseInstance().logout();
        ChatManager.getInstance().onUserChanged();
        EventReporter.setUser(null);
        SignOnManager.reset();
    }

    public static void clearUser(int state) {
        // The per-user first-pay flag is cleared first, while the uid entry is still stored,
        // because its key is built from getUserId(). The anchor flag, the login type and the sound
        // setting are not cleared here.
        PreferenceManager.clearItem(getFirstPayKey());
        PreferenceManager.clearItem("uid");
        PreferenceManager.clearItem("display_uid");
        PreferenceManager.clearItem("token");
        PreferenceManager.clearItem("token_signature");
        PreferenceManager.clearItem("nickname");
        PreferenceManager.clearItem("user_level");
        PreferenceManager.clearItem(USER_AVATAR);
        PreferenceManager.clearItem(HASMB);
        PreferenceManager.clearItem("realname");
        PreferenceManager.clearItem(USER_PHONE_NUMBER);
        PreferenceManager.clearItem(USER_PHONE_LOCNAME);
        PreferenceManager.clearItem(USER_PHONE_LOCCODE);
        PreferenceManager.clearItem("realname");
        PreferenceManager.clearItem(USER_GENDER);
        PreferenceManager.clearItem(USER_LOCATION);
        PreferenceManager.clearItem(USER_BIRTHDAY);
        PreferenceManager.clearItem(NOBLE_ID);
        PreferenceManager.clearItem(USER_SUPERID);
    }

    /**
     * id, head and nickname are written only when non-empty, so an empty value keeps the stored
     * one. superUid, level, gender, birthday, address and noble id are always written, even when
     * empty or zero.
     */
    public static void saveUser(AnchorMeBean user) {
        if (user != null) {
            if (!TextUtils.isEmpty(user.id)) {
                PreferenceManager.setString("uid", user.id);
            }

            PreferenceManager.setLong("user_superid", user.superUid);

            if (!TextUtils.isEmpty(user.head)) {
                UserUtils.setUserAvatar(user.head);
            }
            if (!TextUtils.isEmpty(user.nickname)) {
                UserUtils.setUserNickName(user.nickname);
            }
            UserUtils.setUserLevel(user.level);
            UserUtils.setUserGender(user.sex);
            UserUtils.setUserBirthday(user.birthday);
            UserUtils.setUserLocation(user.address);
            // Stored as true only for the value 1; for example 0 and 2 both store false.
            UserUtils.setIsAnchor(user.isAnchor == 1);
            UserUtils.setNobleId(user.nobleId);
        }
    }

    /**
     * Saves nothing unless the result carries a user, so a token without a user is dropped. The
     * token is written before the profile, and an empty token keeps the stored one.
     */
    public static void saveUser(LoginResultBean userTmp) {
        if (userTmp != null) {
            if (userTmp.user != null) {
                if (!TextUtils.isEmpty(userTmp.token)) {
                    UserUtils.setUserToken(userTmp.token);
                }
                UserUtils.saveUser(userTmp.user);
            }
        }
    }


    public static void setUserNickName(String nickname) {
        PreferenceManager.setString("nickname", nickname);
    }

    public static void setUserLevel(int level) {
        PreferenceManager.setInt("user_level", level);
    }

    public static void setUserAvatar(String avatar) {
        PreferenceManager.setString(USER_AVATAR, avatar);
    }

    public static void setUserGender(int gender) {
        PreferenceManager.setInt(USER_GENDER, gender);
    }

    public static int getUserGender() {
        // -1 when no gender has been stored.
        return PreferenceManager.getInt(USER_GENDER, -1);
    }

    public static String getUserNickname() {
        return PreferenceManager.getString("nickname");
    }

    public static int getUserLevel() {
        // 0 when no level has been stored.
        return PreferenceManager.getInt("user_level", 0);
    }

    public static String getUserAvatar() {
        return PreferenceManager.getString(USER_AVATAR);
    }

    public static void setUserPhoneNumber(String phonenum) {
        PreferenceManager.setString(USER_PHONE_NUMBER, phonenum);
    }

    public static void setUserPhoneLocCode(String loccode) {
        PreferenceManager.setString(USER_PHONE_LOCCODE, loccode);
    }

    public static String getUserPhoneLocCode() {
        return PreferenceManager.getString(USER_PHONE_LOCCODE);
    }

    public static void setUserPhoneLocName(String locname) {
        PreferenceManager.setString(USER_PHONE_LOCNAME, locname);
    }

    public static String getUserPhoneLocName() {
        return PreferenceManager.getString(USER_PHONE_LOCNAME);
    }

    public static String getUserPhoneNumber() {
        return PreferenceManager.getString(USER_PHONE_NUMBER);
    }

    /**
     * 获取登录的类型
     */
    public static String getLoginType() {
        // Read through PreferenceManagerLite, unlike the other fields here, which use
        // PreferenceManager.
        return PreferenceManagerLite.getString(LOGIN_TYPE);
    }

    /**
     * Maps a stored login type to its display label. LOGIN_TYPE_MOBILE and each of the four source
     * strings sent by LoginAuthListener has its own label. Null, empty and unknown values return
     * an empty string.
     */
    public static String getLoginTypeName(String loginType) {
        String name = "";
        if (TextUtils.isEmpty(loginType)) {
        } else if (TextUtils.equals(LOGIN_TYPE_MOBILE, loginType)) {
            name = "手机号登录";
        } else if (TextUtils.equals("qqn", loginType)) {
            name = "QQ登录";
        } else if (TextUtils.equals("weibo", loginType)) {
            name = "微博登录";
        } else if (TextUtils.equals("wechat", loginType)) {
            name = "微信登录";
        } else if (TextUtils.equals("360", loginType)) {
            name = "360登录";
        }
        return name;
    }

    public static void setBindMobile(boolean bindMobile) {
        PreferenceManager.setBoolean(HASMB, bindMobile);
    }

    public static String getUserLocation() {
        return PreferenceManager.getString(USER_LOCATION);
    }

    public static void setUserLocation(String location) {
        PreferenceManager.setString(USER_LOCATION, location);
    }

    public static void setIsAnchor(boolean anchor) {
        PreferenceManager.setBoolean(IS_ANCHOR, anchor);
    }

    public static boolean isAnchor() {
        // false until setIsAnchor has stored a value.
        return PreferenceManager.getBoolean(IS_ANCHOR, false);
    }

    public static void setUserBirthday(String birthday) {
        PreferenceManager.setString(USER_BIRTHDAY, birthday);
    }

    public static String getUserBirthday() {
        return PreferenceManager.getString(USER_BIRTHDAY);
    }

    public static void setNobleId(int nobleId) {
        PreferenceManager.setInt(NOBLE_ID, nobleId);
    }

    public static int getNobleId() {
        // 0 when no noble id has been stored.
        return PreferenceManager.getInt(NOBLE_ID, 0);
    }

    public static boolean getSettingSound() {
        return PreferenceManager.getBoolean(SETTING_SOUND, true);
    }

    /**
     * 是否充值过
     */
    public static boolean getFirstPay() {
        // Looked up under the current user's key, so each account has its own flag; it stays false
        // until setFirstPay runs for that user.
        return PreferenceManager.getBoolean(getFirstPayKey(), false);
    }

    public static void setFirstPay() {
        PreferenceManager.setBoolean(getFirstPayKey(), true);
    }

    /**
     * 为每个用户都添加标记
     */
    private static String getFirstPayKey() {
        // For example, a user id of 1001 gives the key "1001first_pay".
        return getUserId() + FIRST_PAY;
    }
}
