/*
 * When the first item finishes, removes the head of DriftDanmuView's shared pendingList and shows
 * it in firstItem. Nothing happens when the list is empty.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

/**
 * 第一条弹幕执行完成监听
 */

class DriftDanmuLeftLane implements DriftDanmuCallback {
    final DriftDanmuView driftDanmuView;

    DriftDanmuLeftLane(DriftDanmuView driftDanmuView) {
        this.driftDanmuView = driftDanmuView;
    }

    @Override
    public void onFinished() {
        if(!driftDanmuView.pendingList.isEmpty()) {
            LiveChatBean chatBean = driftDanmuView.pendingList.remove(0);
            driftDanmuView.firstItem.show(chatBean);
        }
    }
}
