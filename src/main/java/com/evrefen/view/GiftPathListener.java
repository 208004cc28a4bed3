/*
 * When a gift finishes, clears the view's ready flag at once and posts a GiftPathRunnable to the
 * view's handler to report the path.
 */
package com.evrefen.view;

class GiftPathListener implements GiftFinishListener {
    final GLImageGiftView view;

    GiftPathListener(GLImageGiftView view) {
        this.view = view;
    }

    @Override
    public void onGiftFinished(String path) {
        this.view.ready = false;
        this.view.handler.post(new GiftPathRunnable(this, path));
    }
}
