package com.evrefen.view;

import android.animation.ValueAnimator;

class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final AirPlaneAnimationListener listener;

    FloatAnimatorListener(AirPlaneAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        // The animated value becomes the plane view's x in pixels. It must be a Float or the cast
        // fails.
        listener.airPlane.planeView.setX(((Float) valueanimator.getAnimatedValue()).floatValue());
    }
}
