/*
 * Runs on the view's handler and reports the finished gift path to the view's callback with the
 * state flag true. The call is skipped when no callback is set.
 */
package com.evrefen.view;

class GiftPathRunnable implements Runnable {
    final GiftPathListener owner;
    final String path;

    GiftPathRunnable(GiftPathListener owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        if(this.owner.view.callback != null) {
            this.owner.view.callback.onStateChanged(this.path, true);
        }
    }
}
