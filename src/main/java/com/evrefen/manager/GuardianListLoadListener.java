/*
 * Loads the guardian list for a LiveChatManager. The parsed list is stored in guardianList,
 * indexed by user id into guardianMap, and handed to a GuardianListDispatcher on the manager's
 * handler. The shared loading flag is cleared on failure and, unless the manager is released,
 * after a response.
 */
package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.Utils;
import com.evrefen.bean.GuardianBean;
import com.evrefen.bean.GuardianListBean;

class GuardianListLoadListener extends SimpleModelRequestListener<GuardianListBean> {
    final LiveChatManager owner;

    GuardianListLoadListener(LiveChatManager liveChatManager) {
        this.owner = liveChatManager;
    }

    @Override
    public void onAsyncResponse(GuardianListBean rawBean) {
        if (!this.owner.released) {
            super.onAsyncResponse(rawBean);
            // The map is rebuilt from scratch, so a null or empty list leaves it empty and posts
            // no dispatch. Entries with a null bean or an empty userId are skipped, and for a
            // repeated userId the later entry wins.
            this.owner.guardianMap.clear();
            if (rawBean != null && !Utils.isListEmpty(rawBean.content)) {
                for (GuardianBean bean : rawBean.content) {
                    if (bean != null && !TextUtils.isEmpty(bean.userId)) {
                        this.owner.guardianMap.put(bean.userId, bean);
                    }
                }
                this.owner.handler.post(new GuardianListDispatcher(this.owner, rawBean));
            }
            // Cleared for an empty list too, so a later change (SSC000021) can load it again.
            this.owner.loading.set(false);
        }
    }

    @Override
    public void onResponse(GuardianListBean response) {
        if (!this.owner.released) {
            LivingLog.i(this.owner.tag, "requestGuardianList:data:", response.data);
            this.owner.guardianList = response;
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, GuardianListBean response) {
        super.onFailure(error, errno, msg, response);
        this.owner.loading.set(false);
    }
}
