/*
 * Receives the UserInfo of a user row that was tapped in the list.
 */
package com.evrefen.play.user;

import com.evrefen.play.user.info.UserInfo;

public interface UserClickListener {
    void onUserClick(UserInfo userInfo);
}
