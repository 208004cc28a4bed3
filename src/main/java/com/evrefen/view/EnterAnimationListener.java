package com.evrefen.view;

import android.view.animation.Animation;

/**
 * Listener of a slide or fade that the room's chat views start. The entry banner stays until its hide task
 * (an end is delivered after a clearAnimation, when the view may already show the next item),
 * so nothing is done at either end.
 */
class EnterAnimationListener implements Animation.AnimationListener {
    EnterAnimationListener(EnterView enterView) {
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
