package com.evrefen;

import static org.junit.Assert.assertTrue;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.UserUtils;
import com.bralefen.user.bean.LoginResultBean;
import com.evrefen.stubserver.StubServer;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Registers a user with the stand-in server and logs in through the app's own login call.
 */
public final class AppSession {

    private AppSession() {
    }

    /** Returns the new user's id; the session is stored as the app stores it. */
    public static String login(String phone, String nickname) throws Exception {
        StubServer.addUser(phone, "pw123456", nickname);
        return login(phone);
    }

    /** Logs in again a user that login(phone, nickname) registered. */
    public static String login(String phone) throws Exception {
        final boolean[] done = new boolean[1];
        UserHttpManager.loginByPhoneNum(phone, "+86", "中国", md5("pw123456"),
                new SimpleModelRequestListener<LoginResultBean>() {
                    @Override
                    public void onResponse(LoginResultBean response) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(HttpError error, int errno, String errmsg, LoginResultBean data) {
                        done[0] = true;
                    }
                });
        MainLooperWait.until("the login", () -> done[0]);
        assertTrue(UserUtils.isLogin());
        return UserUtils.getUserId();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, d));
    }
}
