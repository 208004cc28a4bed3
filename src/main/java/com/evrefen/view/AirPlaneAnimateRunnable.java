/*
 * Runnable that advances the airplane view to its next item by calling showNext when it runs.
 */
package com.evrefen.view;

class AirPlaneAnimateRunnable implements Runnable {
    final AirPlaneView planeView;

    AirPlaneAnimateRunnable(AirPlaneView planeView) {
        this.planeView = planeView;
    }

    @Override
    public void run() {
        planeView.showNext();
    }
}
