/*
 * Posted to the view's handler by ImageGiftFrameListener, it passes the last frame's path and true
 * to the view's callback, if one is set.
 */
package com.evrefen.view;

class FinishNotifier implements Runnable {
    final ImageGiftFrameListener outer;
    final String path;

    FinishNotifier(ImageGiftFrameListener outer, String path) {
        this.outer = outer;
        this.path = path;
    }

    public void run() {
        if (outer.owner.callback != null)
            outer.owner.callback.onStateChanged(path, true);
    }
}
