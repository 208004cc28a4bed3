/*
 * Runs when a view animation on the AirPlaneView ends. It picks a right-side margin from the
 * current chat's optype, then checks whether the plane text plus that margin fills the text
 * background. If it does, it starts a four-second ValueAnimator from 0 to that overflow, and a
 * FloatAnimatorListener built on this listener receives the updates. Start and repeat events are
 * ignored.
 */
package com.evrefen.view;

import android.animation.ValueAnimator;
import android.view.animation.Animation;

/**
 * 飞机动画显示监听
 */

class AirPlaneAnimationListener implements Animation.AnimationListener {
    final AirPlaneView airPlane;

    AirPlaneAnimationListener(AirPlaneView airPlaneView) {
        this.airPlane = airPlaneView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The margin stays 225 when there is no current chat or when the optype is not 1, 2 or 4.
        int right = 225;
        if(airPlane.currentChat != null) {
            switch (airPlane.currentChat.feijiBean.getOptype()) {
                case 1: {
                    right = 205;
                }
                break;
                case 2: {
                    right = 215;
                }
                break;
                case 4: {
                    right = 240;
                }
                break;
                default:
                    break;
            }
        }
        // Example: background 600, text 500 and margin 205 give -105, so the animator runs from 0
        // to -105. A positive result means the text fits and nothing moves. A result of exactly 0
        // still starts an animator from 0 to 0.
        if (airPlane.textBackground.getWidth() - airPlane.planeText.getWidth() - right <= 0) {
            final int width = airPlane.textBackground.getWidth() - airPlane.planeText.getWidth() - right;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, width);
            valueAnimator.setDuration(4000L);
            //给valueAnimator添加动画监听器。
            valueAnimator.addUpdateListener(new FloatAnimatorListener(this));
            //开启valueAnimator动画。
            valueAnimator.start();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
