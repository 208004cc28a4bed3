package com.evrefen.manager;

import com.bralefen.network.Request.APIBaseRequest;
import com.evrefen.play.manager.info.ShareInfoBean;

/**
 * Hands the loaded share info to the room listener.
 */
class RoomJoinManager$2 implements APIBaseRequest.ResponseSuccessListener<ShareInfoBean> {
    final RoomJoinManager owner;

    RoomJoinManager$2(RoomJoinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ShareInfoBean shareInfo) {
        if (!owner.released && owner.listener != null) {
            owner.listener.onShareInfo(shareInfo);
        }
    }
}
