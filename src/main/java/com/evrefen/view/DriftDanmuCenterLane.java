/*
 * When the second item finishes, takes the oldest message from DriftDanmuView's shared pendingList
 * and shows it in secondItem. An empty list leaves this lane idle until something else shows a
 * message there.
 */
package com.evrefen.view;

import com.evrefen.bean.LiveChatBean;

/**
 * 第二条弹幕执行完成监听
 */

class DriftDanmuCenterLane implements DriftDanmuCallback {
    final DriftDanmuView driftDanmuView;

    DriftDanmuCenterLane(DriftDanmuView driftDanmuView) {
        this.driftDanmuView = driftDanmuView;
    }

    @Override
    public void onFinished() {
        if(!driftDanmuView.pendingList.isEmpty()) {
            LiveChatBean chatBean = driftDanmuView.pendingList.remove(0);
            driftDanmuView.secondItem.show(chatBean);
        }
    }
}
