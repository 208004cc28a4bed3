package com.evrefen.view;

import android.view.animation.Animation;

/**
 * Hears the enter banner's slide-in. Nothing follows it: show already scheduled the banner's hide.
 */
class EnterAnimationListener implements Animation.AnimationListener {
    final EnterView enterView;

    EnterAnimationListener(EnterView enterView) {
        this.enterView = enterView;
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
