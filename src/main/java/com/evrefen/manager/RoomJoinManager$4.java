package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.utils.ToastUtils;
import com.lidroid.xutils.BaseBean;

/**
 * Tells the user how the report of the anchor went.
 */
class RoomJoinManager$4 extends SimpleModelRequestListener<BaseBean> {
    final RoomJoinManager owner;

    RoomJoinManager$4(RoomJoinManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(BaseBean response) {
        if (!owner.released) {
            ToastUtils.showToast(owner.context, "举报成功");
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg, BaseBean data) {
        if (!owner.released) {
            ToastUtils.showToast(owner.context, TextUtils.isEmpty(errmsg) ? "举报失败" : errmsg);
        }
    }
}
