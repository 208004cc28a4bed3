/*
 * GiftAnimationTask calls onFrame for each frame's index and PNG path, and onFinish with the gift
 * directory.
 */
package com.evrefen.view;

import com.evrefen.bean.BigGiftBean;

public interface GiftFrameListener2 {
    void onFrame(int index, String path, BigGiftBean.ImageListBean giftBean, BigGiftBean.ImageListBean.AnimationBean animationBean);

    void onFinish(String path);
}
