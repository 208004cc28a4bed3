/*
 * Shows one row of a two-column grid. bindItems maps a row index to two consecutive list positions
 * and fills the left and right GridItemView, hiding any cell past the end of the list. Each cell
 * has its own click listener built around this view. The package-visible listener field holds the
 * IndexedCallback given through setListener.
 */
package com.evrefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.evrefen.R;

import java.util.List;

public class TwoGridItemView extends RelativeLayout {

    GridItemView leftGrid, rightGrid;

    IndexedCallback listener;

    public TwoGridItemView(Context context){
        super(context);
        initView(context);
    }

    public TwoGridItemView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.fragment_hot_grid, this);
        leftGrid = (GridItemView) findViewById(R.id.grid_left);
        leftGrid.setOnClickListener(new TwoGridLeftClickListener(this));
        rightGrid = (GridItemView) findViewById(R.id.grid_right);
        rightGrid.setOnClickListener(new TwoGridRightClickListener(this));
    }

    /**
     * Both cells start invisible, so a reused row never shows stale content when the list runs
     * out.
     */
    public void bindItems(List<?> items, int index) {
        leftGrid.setVisibility(INVISIBLE);
        rightGrid.setVisibility(INVISIBLE);

        int pos = 0;
        // Row index maps to positions index*2 and index*2+1. The index 0 branches give the same 0
        // and 1. Example: index 3 on a 7-item list binds position 6 on the left and leaves the
        // right cell hidden, because 7 is out of range.
        if (index == 0) {
            pos = 0;
        } else {
            pos = index * 2;
        }
        // The right cell is only filled when the left one is, so an empty list leaves both cells
        // hidden.
        if (pos < items.size()) {
            Object item = items.get(pos);
            leftGrid.bind(pos, item);
            leftGrid.setVisibility(VISIBLE);

            int rpos = 0;
            if (index == 0) {
                rpos = 1;
            } else {
                rpos = index * 2 + 1;
            }
            if (rpos < items.size()) {
                Object rightItem = items.get(rpos);
                rightGrid.bind(rpos, rightItem);
                rightGrid.setVisibility(VISIBLE);
            }
        }
    }


    public void setListener(IndexedCallback listener) {
        this.listener = listener;
    }
}
