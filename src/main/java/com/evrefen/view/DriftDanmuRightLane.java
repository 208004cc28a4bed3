/*
 * When the third item finishes, removes the head of DriftDanmuView's shared pendingList and shows
 * it in thirdItem. Nothing happens when the list is empty.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

/**
 * 第三条弹幕执行完成监听
 */

class DriftDanmuRightLane implements DriftDanmuCallback {
    final DriftDanmuView driftDanmuView;

    DriftDanmuRightLane(DriftDanmuView driftDanmuView) {
        this.driftDanmuView = driftDanmuView;
    }

    @Override
    public void onFinished() {
        if(!driftDanmuView.pendingList.isEmpty()) {
            LiveChatBean chatBean = driftDanmuView.pendingList.remove(0);
            driftDanmuView.thirdItem.show(chatBean);
        }
    }
}
