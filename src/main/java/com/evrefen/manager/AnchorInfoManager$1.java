package com.evrefen.manager;

import com.bralefen.network.Request.SimpleModelRequestListener;
import com.evrefen.play.user.info.UserInfo;

/**
 * The anchor's profile goes to the listener.
 */
class AnchorInfoManager$1 extends SimpleModelRequestListener<UserInfo> {
    final AnchorInfoManager owner;

    AnchorInfoManager$1(AnchorInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(UserInfo userInfo) {
        if (!owner.released && owner.listener != null) {
            owner.listener.onUserInfo(userInfo);
        }
    }
}
