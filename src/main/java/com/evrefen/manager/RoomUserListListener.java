package com.evrefen.manager;

import com.bralefen.network.Request.SimpleModelRequestListener;
import com.evrefen.play.user.bean.RoomUserListBean;

/**
 * The room's user list (the own user first) goes to the room listener.
 */
class RoomUserListListener extends SimpleModelRequestListener<RoomUserListBean> {
    final RoomJoinManager owner;

    RoomUserListListener(RoomJoinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(RoomUserListBean userList) {
        if (!owner.released && owner.listener != null) {
            owner.listener.onUserList(userList);
        }
    }
}
