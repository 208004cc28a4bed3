/*
 * Callbacks that AvatarTopLayout forwards: host avatar taps, follow taps and taps on a listed
 * user.
 */
package com.evrefen.play.user;

import com.evrefen.play.user.info.UserInfo;

public interface AvatarTopLayoutListener {

    void onAvatarClick();

    void onFollowClick();

    void onUserClick(UserInfo userInfo);

}
