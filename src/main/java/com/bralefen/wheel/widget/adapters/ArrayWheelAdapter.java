package com.bralefen.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView taken from an array. Each item is a view inflated from the item layout,
 * with the item's text written into the text view inside it (or into the layout itself when it is
 * a TextView).
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private T[] items;
    private int itemResource;
    private int itemTextResource;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    /**
     * Replaces the items; the wheel shows them after invalidateWheel.
     */
    public void setItems(T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /**
     * The text of an item, or null outside the array.
     */
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    /**
     * The view of an item, reusing convertView when given.
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResource != 0) {
                view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                view = text;
            }
        }
        TextView textView;
        if (itemTextResource != 0) {
            textView = (TextView) view.findViewById(itemTextResource);
        } else {
            textView = (TextView) view;
        }
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        return view;
    }
}
