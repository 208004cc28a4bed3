/*
 * Frame callback that decodes each PNG, has the owner's renderer draw it, then sleeps to pace
 * playback on the task's thread. At the last frame it clears the surface, marks the owner not
 * ready and posts FinishNotifier to the owner's handler.
 */
package com.evrefen.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrefen.bean.BigGiftBean;

class ImageGiftFrameListener implements GiftFrameListener2 {
    final ImageGiftView owner;

    ImageGiftFrameListener(ImageGiftView owner) {
        this.owner = owner;
    }

    public void onFinish(String path) {
    }

    public void onFrame(int index, String path, BigGiftBean.ImageListBean giftBean, BigGiftBean.ImageListBean.AnimationBean animationBean) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            owner.renderer.drawFrame(bitmap, giftBean);
        }
        if (index >= animationBean.getEnd()) {
            owner.renderer.clearSurface();
            owner.ready = false;
            owner.handler.post(new FinishNotifier(this, path));
        } else {
            try {
                // The per-frame delay is duration in seconds divided by the end frame: duration 2
                // and end 40 give 50 ms.
                Thread.sleep((long) (1000D * animationBean.getDuration() / animationBean.getEnd()));
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        }
    }
}
