package com.evrefen.view;

class DemoGiftRunnable implements Runnable {
    final GLImageGiftView owner;

    DemoGiftRunnable(GLImageGiftView owner) {
        this.owner = owner;
    }

    /**
     * Enqueues one fixed local path each time it runs.
     */
    @Override
    public void run() {
        owner.enqueue("/storage/emulated/0/giftapp/gift/20029_1532100158000");
    }
}
