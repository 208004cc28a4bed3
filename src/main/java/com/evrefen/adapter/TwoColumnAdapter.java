/*
 * Shows items two per row in a RecyclerView. The reported item count is the number of rows, and
 * every row is a TwoGridItemView held by a TwoGridViewHolder that binds by row index. Items can be
 * replaced or appended, and an ItemClickListener is kept in itemListener.
 */
package com.evrefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrefen.view.ItemClickListener;
import com.evrefen.view.TwoGridItemView;

import java.util.ArrayList;
import java.util.List;

public class TwoColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	protected Context context;

	ItemClickListener itemListener;

	List items = new ArrayList();

	public List getItems() {
		return this.items;
	}

	public TwoColumnAdapter(Context context) {
		this.context = context;
	}

	public void addItems(List<?> items) {
		this.items.addAll(items);
	}

	/**
	 * Replaces the list reference itself, so later addItems calls append to the caller's list.
	 */
	public void setItems(List<?> items) {
		this.items = items;
	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoGridViewHolder(this, new TwoGridItemView(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TwoGridViewHolder) {
            ((TwoGridViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
		return getRowCount();
    }

	private boolean hasItems() {
		return items != null && items.size() > 0;
	}

	/**
	 * Rounds up. For example, 5 items give 5 / 2 + 1 = 3 rows, 4 items give 2, and a null or empty
	 * list gives 0.
	 */
	final int getRowCount() {
		int rowCount = 0;
		if (hasItems()) {
			if (items.size() % 2 == 0) {
				rowCount = items.size() / 2;
			} else {
				rowCount = items.size() / 2 + 1;
			}
		}
		return rowCount;
	}

	public void setItemListener(ItemClickListener itemListener) {
		this.itemListener = itemListener;
	}
}
