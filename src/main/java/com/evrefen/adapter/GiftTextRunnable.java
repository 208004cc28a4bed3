/*
 * Puts the subscriber's spannable string, now carrying the gift icon span, back into the holder's
 * content view once it runs on the holder's handler.
 */
package com.evrefen.adapter;

class GiftTextRunnable implements Runnable {
  final GiftImageSubscriber subscriber;

  GiftTextRunnable(GiftImageSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override public void run() {
    subscriber.holder.contentView.setText(subscriber.string);
  }
}
