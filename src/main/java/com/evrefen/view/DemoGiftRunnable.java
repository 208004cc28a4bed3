package com.evrefen.view;

class DemoGiftRunnable implements Runnable {
    final GLImageGiftView owner;

    DemoGiftRunnable(GLImageGiftView owner) {
        this.owner = owner;
    }

    /**
     * Enqueues the gift that start was given.
     */
    @Override
    public void run() {
        owner.enqueue(owner.currentUrl);
    }
}
