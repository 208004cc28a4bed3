/*
 * Handles the reply to a send request made through LiveChatManager. A success is only logged under
 * the owner's tag, and a failure falls through to the parent listener's default handling; both are
 * skipped once the owner is released.
 */
package com.evrefen.manager;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.utils.LivingLog;
import com.evrefen.play.gift.Info.SendDryFishResultBean;

class DryFishSendListener extends SimpleModelRequestListener<SendDryFishResultBean> {
    /**
     * The shared LiveChatManager; each callback reads its released flag, and onResponse also reads
     * its tag.
     */
    final LiveChatManager owner;

    DryFishSendListener(LiveChatManager liveChatManager) {
        this.owner = liveChatManager;
    }

    @Override
    public void onResponse(SendDryFishResultBean response) {
        // Once the owner is released, nothing is logged and failures skip the default handling in
        // the parent listener.
        if (!this.owner.released) {
            LivingLog.i(this.owner.tag, "发送小鱼干:response:", response);
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, SendDryFishResultBean result) {
        if (!this.owner.released) {
            super.onFailure(error, errno, msg, result);
        }
    }
}
