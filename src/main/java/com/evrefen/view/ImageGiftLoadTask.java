package com.evrefen.view;

class ImageGiftLoadTask implements Runnable {
    final ImageGiftView giftView;

    ImageGiftLoadTask(ImageGiftView giftView) {
        this.giftView = giftView;
    }

    public void run() {
        // Queues the gift that start was given.
        String configUrl = giftView.currentUrl;
        giftView.enqueue(configUrl);
    }
}
