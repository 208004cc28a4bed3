/*
 * Stand-in for the social sign-in SDK's auth callback (QQ / Weibo / WeChat / 360 sign-in through
 * com.alimon.lib.asocial). The SDKs are not available here; see AuthManager.
 */
package com.alimon.lib.asocial.auth;

public interface AuthListener {

    void onSuccess(String uid, String token, AuthManager.AuthChannel channel);

    void onError(String code, String message);

    void onCancel();
}
