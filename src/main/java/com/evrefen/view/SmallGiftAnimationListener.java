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

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removes the gift using the count held when the animation ends.
        SmallGiftItemView.removeGift(itemView, itemView.giftNum);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
