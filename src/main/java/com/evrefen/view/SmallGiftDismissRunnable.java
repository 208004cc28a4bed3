/*
 * Runnable that hides the item's gift and then lets its queue callback consume more pending work,
 * if a callback is set.
 */
package com.evrefen.view;

class SmallGiftDismissRunnable implements Runnable {
    final SmallGiftItemView itemView;

    SmallGiftDismissRunnable(SmallGiftItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void run() {
        itemView.hideGift();
        if (itemView.callback != null) {
            itemView.callback.consume();
        }
    }
}
