/*
 * Receives the follow check for the mini card's target user. A result updates the card's follow
 * and unfollow buttons through setFollowState, and an error is only logged under the card's tag.
 */
package com.evrefen.play.dialog;

import com.bralefen.utils.LivingLog;
import com.evrefen.play.manager.callback.FollowCallback;

class UserMiniCardFollowListener implements FollowCallback {

    final UserMiniCardDialog dialog;

    UserMiniCardFollowListener(UserMiniCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean isFollow) {
        dialog.setFollowState(isFollow);
    }

    @Override
    public void onError(String message) {
        LivingLog.d(UserMiniCardDialog.TAG,"是否关注:错误消息:",message);
    }
}
