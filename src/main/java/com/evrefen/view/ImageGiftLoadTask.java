package com.evrefen.view;

class ImageGiftLoadTask implements Runnable {
    final ImageGiftView giftView;

    ImageGiftLoadTask(ImageGiftView giftView) {
        this.giftView = giftView;
    }

    public void run() {
        // Queues one fixed local gift directory.
        String configUrl = "/storage/emulated/0/evrefen/gift/20029_1532100158000";
        giftView.enqueue(configUrl);
    }
}
