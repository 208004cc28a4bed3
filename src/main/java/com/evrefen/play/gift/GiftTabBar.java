/*
 * Makes every child of the layout a tab: a tap selects that child alone and reports its index to
 * the listener.
 */
package com.evrefen.play.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The gift panel's tab row: each child is one tab; a tap reports its position, and the current
 * tab shows selected.
 */
public class GiftTabBar extends LinearLayout implements View.OnClickListener {
    private TabSelectListener listener;

    public GiftTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation ends; a child added later gets no click listener.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // An index outside the children, such as -1, leaves no tab selected.
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        // The index is the child's place in the layout, so reordering the children changes what
        // each tab reports.
        int position = indexOfChild(v);
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }
}
