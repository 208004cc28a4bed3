/*
 * Runnable that sets the subscriber's spannable, with its icon span, as the airplane view's text.
 */
package com.evrefen.view;

class AirPlaneSpanRunnable implements Runnable {
    final AirPlaneIconSubscriber subscriber;

    AirPlaneSpanRunnable(AirPlaneIconSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        subscriber.planeView.setText(subscriber.spannable);
    }
}
