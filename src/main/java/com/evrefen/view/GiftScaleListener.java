package com.evrefen.view;

import android.view.animation.Animation;

/**
 * Hears the count's pop-in on a small-gift item. Nothing follows it: show already scheduled the
 * item's hide.
 */
class GiftScaleListener implements Animation.AnimationListener {
    GiftScaleListener(SmallGiftItemView itemView) {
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
