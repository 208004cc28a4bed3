/*
 * When the surface appears, swaps in a new single-thread executor and starts every gift URL queued
 * in pendingUrls, then empties that queue.
 */
package com.evrefen.view;

import android.util.Log;
import android.view.SurfaceHolder;

import java.util.concurrent.Executors;

class ImageGiftSurfaceCallback implements SurfaceHolder.Callback {
    final ImageGiftView giftView;

    ImageGiftSurfaceCallback(ImageGiftView giftView) {
        this.giftView = giftView;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        Log.i("GiftLog", "----ImageGiftView surfaceCreated:");
        if (giftView.executor != null) {
            // shutdown lets a running task finish but accepts no new ones. The fresh pool takes
            // all later work.
            giftView.executor.shutdown();
        }
        giftView.executor = Executors.newFixedThreadPool(1);
        for (String s : giftView.pendingUrls) {
            giftView.startGift(s);
        }
        giftView.pendingUrls.clear();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i("GiftLog", "----ImageGiftView surfaceChanged:" + width + "--" + height);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("GiftLog", "----ImageGiftView surfaceDestroyed:");
    }
}
