/*
 * Click listener that reports the left grid's position and item to the row's indexed callback, if
 * one is set.
 */
package com.evrefen.view;

import android.view.View;

class TwoGridLeftClickListener implements View.OnClickListener {
    final TwoGridItemView itemView;

    TwoGridLeftClickListener(TwoGridItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.listener != null) {
            itemView.listener.onEvent(itemView.leftGrid.position, itemView.leftGrid.item);
        }
    }
}
