/*
 * Click listener that reports the right grid's position and item to the row's indexed callback, if
 * one is set.
 */
package com.evrefen.view;

import android.view.View;

class TwoGridRightClickListener implements View.OnClickListener {
    final TwoGridItemView itemView;

    TwoGridRightClickListener(TwoGridItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.listener != null) {
            itemView.listener.onEvent(itemView.rightGrid.position, itemView.rightGrid.item);
        }
    }
}
