package com.evrefen.view;

import android.animation.ValueAnimator;

class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final AirPlaneAnimationListener listener;

    FloatAnimatorListener(AirPlaneAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        // The animated value becomes the plane text's x in pixels. It must be a Float or the cast
        // fails.
        listener.airPlane.planeText.setX(((Float) valueanimator.getAnimatedValue()).floatValue());
    }
}
