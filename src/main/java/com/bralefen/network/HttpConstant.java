/*
 * Builds every server address once, when the class initialises: readServer picks the base, BASE
 * keeps it without trailing slashes, and each nested class joins BASE with a fixed path when that
 * class is first used. BASE is computed, so none of these strings is a compile-time constant. Each
 * is therefore fixed at class initialisation rather than copied into callers, and setting the
 * system property after HttpConstant is loaded changes no address. Callers complete the paths that
 * end in '/' or hold %s.
 */
package com.bralefen.network;

import android.content.Context;
import android.text.TextUtils;

import com.bralefen.env.AppEnvLite;
import com.evrefen.R;

/**
 * Every server address of the app, built from one base: the Java system property
 * "evrefen.server" (e.g. http://127.0.0.1:PORT, set by runs and tests to the stand-in server),
 * else the string resource evrefen_server. The base is read once, when this class is first used.
 */
public class HttpConstant {
    /**
     * Key checked before the string resource; TextUtils.isEmpty treats a null and an empty value
     * alike as unset.
     */
    public static final String SERVER_PROPERTY = "evrefen.server";

    /** Scheme, host and port of the API and H5 server, without a trailing '/'. */
    public static final String BASE = readServer();

    public static final boolean DEBUG = false;

    /**
     * The resource is read only when the property is unset and a context is already available.
     * With neither, server stays null and the base becomes empty.
     */
    static String readServer() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            Context context = AppEnvLite.getContext();
            if (context != null) {
                server = context.getString(R.string.evrefen_server);
            }
        }
        if (server == null) {
            return "";
        }
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server;
    }

    /** Host (and port) of BASE, e.g. "127.0.0.1:8080". */
    static String host() {
        int start = BASE.indexOf("://");
        return start < 0 ? BASE : BASE.substring(start + 3);
    }

    public static class Login {
        public static final String PhoneNumRegLocs = BASE + "/login/phoneRegLocs";
        public static final String LoginByPhone = BASE + "/login/phone";
        public static final String LoginBySms = BASE + "/login/sms";
        public static final String LoginBySocial = BASE + "/login/social";
        public static final String Captcha = BASE + "/login/captcha";
    }

    public static class User {
        public static final String GetUserInfo = BASE + "/user/info";
        public static final String UpdateNickName = BASE + "/user/updateNickname";
        public static final String UpdateAvatar = BASE + "/user/updateAvatar";
        public static final String UpdateUserInfo = BASE + "/user/updateInfo";
        public static final String ReportTypes = BASE + "/user/reportTypes";
        public static final String Report = BASE + "/user/report";
        public static final String Register = BASE + "/user/register";
        public static final String ResetPassword = BASE + "/user/resetPwd";
    }

    public static class WALLET {
        public static final String GetBalance = BASE + "/wallet/balance";
        public static final String CreateAlipayOrder = BASE + "/wallet/alipayOrder";
        public static final String CreateWechatOrder = BASE + "/wallet/wechatOrder";
        public static final String GetOrderStatus = BASE + "/wallet/orderStatus";
        public static final String FirstPayStatus = BASE + "/wallet/firstPayStatus";
    }

    public static class FollowUrl {
        public static final String IS_FOLLOW_URL = BASE + "/follow/isFollow";
        public static final String DO_FOLLOW_URL = BASE + "/follow/doFollow";
        public static final String FOLLOW_LIST_URL = BASE + "/follow/list";
    }

    public static class Home {
        public static final String LIVE_LIST = BASE + "/home/liveList";
        public static final String BANNER = BASE + "/home/banner";
    }

    public static class GiftUrl {
        public static final String GIFT_LIST_URL = BASE + "/gift/list";
    }

    public static class PlayUrl {
        public static final String PLAY_STATE_URL = BASE + "/room/playState";
        /** Live stream of a room: append the anchor id. */
        public static final String STREAM_URL = "rtmp://" + host() + "/app/";
    }

    /** Room requests; each takes the anchor's uid. */
    public static class LiveRoom {
        public static final String ENTER_ROOM = BASE + "/room/enter";
        public static final String USER_LIST = BASE + "/room/userList";
        public static final String GUARDIAN_LIST = BASE + "/room/guardianList";
        public static final String SEND_DRY_FISH = BASE + "/room/sendDryFish";
        public static final String WEEK_STAR_GIFT = BASE + "/activity/weekStarGift";
        public static final String VALENTINE_ANCHOR_INFO = BASE + "/activity/valentineAnchorInfo";
    }

    public static class Share {
        public static final String ShareInfo = BASE + "/room/shareInfo";
    }

    public static class SendMsg {
        public static final String ChatMsg = BASE + "/room/sendMsg";
        public static final String AdminList = BASE + "/room/adminList";
        public static final String CheckRoom = BASE + "/room/checkRoom";
    }

    /** Web pages; where a path holds %s, it is the anchor's uid. */
    public static class H5 {
        /**
         * Filled with String.format, e.g. String.format(H5_CONTRIBUTIONS, "7") ends in
         * "/h5/contributions?uid=7".
         */
        public static final String H5_CONTRIBUTIONS = BASE + "/h5/contributions?uid=%s";
        public static final String LIVE_GUARD_LIST = BASE + "/h5/guardList?uid=%s";
        public static final String PAYMENT_HISTORY = BASE + "/h5/paymentHistory";
        public static final String CONSUME_HISTORY = BASE + "/h5/consumeHistory";
        public static final String MY_EARNINGS = BASE + "/h5/myEarnings";
        public static final String PAYMENT_TERMS = BASE + "/h5/paymentTerms";
    }

    public static class SignReward {
        public static final String SignOnStatus = BASE + "/sign/status";
        public static final String DoSignOn = BASE + "/sign/do";
    }

    public static class Manager {
        public static final String GetInfo = BASE + "/manager/info";
        public static final String KillAnchor = BASE + "/manager/killAnchor";
        public static final String Operation = BASE + "/manager/operation";
    }

    public static class LivePk {
        public static final String GET_INFO = BASE + "/pk/info";
        public static final String ACCEPT_OR_REJECTPK = BASE + "/pk/acceptOrReject";
    }

    public static class Upgrade {
        /** Newest release of the app for a channel (POST, ?channel=). */
        public static final String CHECK = BASE + "/upgrade/check";
    }

    /** The video SDK's servers (QHVCServerAddress); its config is CONTROL + "<business>_android_<version>.conf". */
    public static class VideoSdk {
        /**
         * SCHEDULE and CONTROL end in '/' so that a name is appended to them; the .gif entries are
         * complete addresses.
         */
        public static final String SCHEDULE = BASE + "/vcsdk/schedule/";
        public static final String STAT = BASE + "/vcsdk/vc.gif";
        public static final String MERGE = BASE + "/vcsdk/meg.gif";
        public static final String MIC = BASE + "/vcsdk/mic.gif";
        public static final String FEEDBACK = BASE + "/vcsdk/fb.gif";
        public static final String CONTROL = BASE + "/vcsdk/";
    }
}
