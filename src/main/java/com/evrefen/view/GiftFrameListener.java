/*
 * Receives each frame of a big gift and hands it to the GL surface. The frame is wrapped in a
 * GiftRenderTask, recorded in the view's activeTasks, queued on the GL thread, and a render is
 * requested. The calling thread then sleeps for one frame's time to pace delivery. onFinish does
 * nothing.
 */
package com.evrefen.view;

import com.evrefen.bean.BigGiftBean;

class GiftFrameListener implements GiftFrameCallback {
    final GLImageGiftView view;

    GiftFrameListener(GLImageGiftView gLImageGiftView) {
        this.view = gLImageGiftView;
    }

    @Override
    public void onFinish(String outputPath) {
    }

    @Override
    public void onFrame(int index, String frame, BigGiftBean.ImageListBean image, BigGiftBean.ImageListBean.AnimationBean anim) {
        GiftRenderTask r = new GiftRenderTask(this.view, index, image, frame, anim);
        this.view.activeTasks.add(r);
        this.view.surfaceView.queueEvent(r);
        this.view.surfaceView.requestRender();

        try {
            // The frame time in milliseconds is duration times 1000 divided by the end frame. For
            // example, duration 2 and end 40 give 50 ms between frames.
            Thread.sleep((long) (((double) anim.getDuration() * 1000.0d) / ((double) anim.getEnd())));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
