package com.evrefen.view;

import android.view.animation.Animation;

/**
 * Listener of a slide or fade that the room's chat views start. A danmu's lane is freed by its hide task, not by the end of the slide
 * (an end is delivered after a clearAnimation, when the view may already show the next item),
 * so nothing is done at either end.
 */
class DanmuAnimationListener implements Animation.AnimationListener {
    DanmuAnimationListener(DriftDanmuItemView itemView) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
