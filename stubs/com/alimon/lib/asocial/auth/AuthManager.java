/*
 * Stand-in for the social sign-in SDK (com.alimon.lib.asocial auth, wrapping the QQ, Weibo,
 * WeChat and 360 sign-in SDKs). No sign-in service is rebuilt: every auth request answers at once
 * that the platform's sign-in is not available, and the platforms' activity results (which only
 * their SDK screens would produce) are ignored.
 */
package com.alimon.lib.asocial.auth;

import android.app.Activity;
import android.content.Intent;

public class AuthManager {

    /** The platforms a user can sign in with. */
    public enum AuthChannel {
        WEIXIN("微信"), QQ("QQ"), WEIBO("微博"), QIHOO("360");

        private final String label;

        AuthChannel(String label) {
            this.label = label;
        }
    }

    /** Error code answered for every request: the platform's SDK is not in this build. */
    public static final String ERROR_UNAVAILABLE = "unavailable";

    public AuthManager(Activity activity) {
    }

    public void auth(AuthChannel channel, AuthListener listener) {
        if (listener != null) {
            listener.onError(ERROR_UNAVAILABLE, channel.label + "登录暂不可用");
        }
    }

    public void onActivityResultForWeiBo(int requestCode, int resultCode, Intent data) {
    }

    public void onActivityResultForQQ(int requestCode, int resultCode, Intent data) {
    }

    public void onActivityResultForQihoo(int requestCode, int resultCode, Intent data) {
    }
}
