package com.evrefen.adapter;

import android.view.animation.Animation;

/**
 * Listener of a slide or fade that the room's chat views start. A row keeps its place after sliding in
 * (an end is delivered after a clearAnimation, when the view may already show the next item),
 * so nothing is done at either end.
 */
class SlideInAnimationListener implements Animation.AnimationListener {
    SlideInAnimationListener(LiveChatViewHolder holder, LiveChatAdapter adapter) {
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
