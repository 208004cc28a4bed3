/*
 * Animation listener that, when the item's slide-in ends, starts its count animation with the
 * item's gift number.
 */
package com.evrefen.view;

import android.view.animation.Animation;

class SmallGiftAnimationListener implements Animation.AnimationListener {
    final SmallGiftItemView itemView;

    SmallGiftAnimationListener(SmallGiftItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * giftNum is read when the animation ends, so a count changed during the slide is the one that
     * plays.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Once the item has slid in, its count pops in.
        itemView.playGiftAnimation(itemView.giftNum);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
