/*
 * Ends an EnterView's display. It hides the view, then calls onEnterFinished on its listener if
 * one is set, so the callback sees the view already hidden.
 */
package com.evrefen.view;

/**
 * EnterView执行完成runnable
 */

class EnterViewRunnable implements Runnable {
    final EnterView enterView;

    EnterViewRunnable(EnterView enterView) {
        this.enterView = enterView;
    }

    @Override
    public void run() {
        enterView.hide();
        if (enterView.listener != null) {
            enterView.listener.onEnterFinished();
        }
    }
}
