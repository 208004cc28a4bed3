package com.evrefen.manager;

import com.evrefen.play.user.info.UserInfo;

/**
 * Receives the anchor's profile that AnchorInfoManager.loadUserInfo fetched.
 */
public interface UserInfoListener {
    void onUserInfo(UserInfo userInfo);
}
