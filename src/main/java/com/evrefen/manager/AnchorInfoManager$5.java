package com.evrefen.manager;

import com.bralefen.network.Request.JsonRequestListener;
import com.bralefen.utils.GsonUtils;
import com.evrefen.bean.UnionBean;

import org.json.JSONObject;

/**
 * Keeps the manager record of the signed-in user (see isUnionAnchor).
 */
class AnchorInfoManager$5 implements JsonRequestListener {
    final AnchorInfoManager owner;

    AnchorInfoManager$5(AnchorInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject json) {
        if (!owner.released && json != null && json.optInt("errno") == 0) {
            owner.unionInfo = GsonUtils.fromJson(json.toString(), UnionBean.class);
        }
    }
}
