package com.bralefen.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses create the holders, which must extend
 * BaseViewHolder; binding hands each holder its item and position.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> data = new ArrayList<T>();

    public BaseRVAdapter() {
        super();
    }

    /**
     * Replaces the items (null clears them) and redraws the list.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public T getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<T>) holder).bindData(getItem(position), position);
        }
    }

    /**
     * Holder for one item view.
     */
    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        protected final View rootView;

        public BaseViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }

        /**
         * Finds a view inside this item.
         */
        public View findView(int id) {
            return rootView.findViewById(id);
        }

        /**
         * Shows the item at the given adapter position.
         */
        public abstract void bindData(T data, int position);
    }
}
