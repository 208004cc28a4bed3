package com.evrefen.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrefen.bean.BigGiftBean;

class ImageGiftFrameListener implements GiftFrameListener2 {
    final ImageGiftView owner;

    ImageGiftFrameListener(ImageGiftView owner) {
        this.owner = owner;
    }

    public void onFinish(String str) {
    }

    /**
     * Runs on the task thread. It draws, then sleeps so the task's loop advances at the
     * animation's pace.
     */
    public void onFrame(int i, String s, BigGiftBean.ImageListBean giftBean, BigGiftBean.ImageListBean.AnimationBean animationBean) {
        Bitmap bitmap = BitmapFactory.decodeFile(s);
        if (bitmap != null) {
            owner.renderer.drawFrame(bitmap, giftBean);
        }
        // On the end frame the surface is cleared and the finish is posted to the handler's
        // thread.
        if (i >= animationBean.getEnd()) {
            owner.renderer.clearSurface();
            owner.ready = false;
            owner.handler.post(new FinishNotifier(this, s));
        } else {
            try {
                // Delay per frame is duration seconds divided by end. For example, 2 s and end 40
                // gives 50 ms.
                Thread.sleep((long) (1000D * animationBean.getDuration() / animationBean.getEnd()));
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        }
    }
}
