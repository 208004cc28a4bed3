package com.evrefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrefen.view.IndexedCallback;
import com.evrefen.view.TwoGridItemView;

/**
 * One row of the two-column grid; a tap on either cell reaches the adapter's item listener with that cell's list
 * position.
 */
class TwoGridViewHolder extends RecyclerView.ViewHolder implements IndexedCallback {

    final TwoColumnAdapter adapter;

    private final TwoGridItemView gridView;

    TwoGridViewHolder(TwoColumnAdapter adapter, TwoGridItemView itemView) {
        super(itemView);
        this.adapter = adapter;
        this.gridView = itemView;
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.setListener(this);
    }

    void bind(int row) {
        gridView.bindItems(adapter.items, row);
    }

    @Override
    public void onEvent(int index, Object data) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(itemView, index);
        }
    }
}
