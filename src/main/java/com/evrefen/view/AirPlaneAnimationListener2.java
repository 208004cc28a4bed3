/*
 * Animation listener that, when an airplane animation ends, either shows the next queued chat
 * entry or resets the view.
 */
package com.evrefen.view;

import android.view.animation.Animation;

class AirPlaneAnimationListener2 implements Animation.AnimationListener {
    final AirPlaneView planeView;

    AirPlaneAnimationListener2(AirPlaneView planeView) {
        this.planeView = planeView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null chatQueue counts as empty, so the view resets instead of throwing.
        if (planeView.chatQueue != null && planeView.chatQueue.size() > 0) {
            planeView.showNext();
        } else {
            planeView.reset();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
