package com.evrefen.manager;

import android.util.Log;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.evrefen.play.manager.info.ShareInfoBean;

/**
 * Reads the share-info answer and passes a successful one to the callback; a failure is logged.
 */
class RoomJoinManager$3 extends SimpleModelRequestListener<ShareInfoBean> {
    final RoomJoinManager owner;
    final RoomJoinManager$2 callback;

    RoomJoinManager$3(RoomJoinManager owner, RoomJoinManager$2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(ShareInfoBean shareInfo) {
        callback.onResponse(shareInfo);
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg, ShareInfoBean data) {
        Log.i(owner.logTag, "shareInfo failed: " + errno + " " + errmsg);
    }
}
