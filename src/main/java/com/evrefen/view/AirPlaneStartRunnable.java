/*
 * Runnable that makes the airplane view start its slide-out when it runs.
 */
package com.evrefen.view;

class AirPlaneStartRunnable implements Runnable {
    final AirPlaneView planeView;

    AirPlaneStartRunnable(AirPlaneView planeView) {
        this.planeView = planeView;
    }

    @Override
    public void run() {
        planeView.startSlideOut();
    }
}
