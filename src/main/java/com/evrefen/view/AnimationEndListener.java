package com.evrefen.view;

import android.view.animation.Animation;

/**
 * Listener of a slide or fade that the room's chat views start. The upgrade banner stays until its hide task
 * (an end is delivered after a clearAnimation, when the view may already show the next item),
 * so nothing is done at either end.
 */
class AnimationEndListener implements Animation.AnimationListener {
    AnimationEndListener(NobleUpgradeView upgradeView) {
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
