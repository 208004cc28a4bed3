/*
 * One queued frame draw for GLImageGiftView. When run, it passes its frame index, path, image list
 * and animation to the view's renderer unless it was cancelled first. cancel clears the path and
 * image list and sets a flag, so a task already queued on the GL thread does nothing when it runs.
 */
package com.evrefen.view;

import android.text.TextUtils;
import android.util.Log;

import com.evrefen.bean.BigGiftBean;

public class GiftRenderTask implements Runnable {
    final GLImageGiftView view;
    private int frameIndex;
    private String path;
    /**
     * Volatile because cancel and run may be called from different threads. run also checks path
     * and imageList, so any one of the three checks stops the draw.
     */
    private volatile boolean cancelled;
    private BigGiftBean.ImageListBean imageList;
    private BigGiftBean.ImageListBean.AnimationBean animation;

    public GiftRenderTask(GLImageGiftView view, int frameIndex, BigGiftBean.ImageListBean imageList, String path, BigGiftBean.ImageListBean.AnimationBean animation) {
        this.view = view;
        this.frameIndex = frameIndex;
        this.imageList = imageList;
        this.path = path;
        this.animation = animation;
    }

    @Override
    public void run() {
        if(!this.cancelled && !TextUtils.isEmpty(this.path) && this.imageList != null) {
            Log.i("gift", "GLImageGiftView-giftPath---" + this.view.currentUrl + "---" + this.path);
            this.view.renderer.setFrame(this.frameIndex, this.path, this.imageList, this.animation);
        }

    }

    public void cancel() {
        this.imageList = null;
        this.path = null;
        this.cancelled = true;
    }
}
