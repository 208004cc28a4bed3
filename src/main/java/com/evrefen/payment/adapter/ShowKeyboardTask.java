/*
 * Runnable that opens the soft keyboard on its holder's price input; the holder posts it to the
 * main handler after a click.
 */
package com.evrefen.payment.adapter;

import com.bralefen.utils.Utils;

/**
 * 显示键盘的任务
 */
class ShowKeyboardTask implements Runnable {
    final CustomPriceViewHolder holder;
    ShowKeyboardTask(CustomPriceViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void run() {
        Utils.showSoftInput(holder.priceInput.getContext(), holder.priceInput);
    }
}
