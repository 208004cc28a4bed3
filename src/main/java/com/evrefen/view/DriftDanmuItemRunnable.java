/*
 * Ends one danmu item's display. It hides the item first and then calls its listener, if set, so a
 * lane callback can show the next message.
 */
package com.evrefen.view;

/**
 * 弹幕执行完成runnable
 */

class DriftDanmuItemRunnable implements Runnable {
    final DriftDanmuItemView itemView;

    DriftDanmuItemRunnable(DriftDanmuItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void run() {
        itemView.hide();
        if (itemView.listener != null) {
            itemView.listener.onFinished();
        }
    }
}
