/*
 * Places every item in a fixed cell of a page grid, shifted left by the scroll offset, and moves
 * all children together when scrolled. The offset stays between 0 and the start of the last page.
 */
package com.evrefen.play.gift;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays items out in horizontal pages of rows x columns cells, filled row by row, each page as
 * wide as the list; the list scrolls sideways across the pages.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    private int offsetX;

    /**
     * rows and columns must be above zero, because they divide both the item count and the cell
     * sizes.
     */
    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /** How far the list is scrolled, in pixels. */
    public int getOffsetX() {
        return offsetX;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getMaxOffset() {
        // Rounds the page count up: with 2 rows and 4 columns, 10 items make (10 + 7) / 8 = 2
        // pages, so the largest offset is one page width; no items gives 0.
        int pages = (getItemCount() + rows * columns - 1) / (rows * columns);
        return Math.max(0, (pages - 1) * getPageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            offsetX = 0;
            return;
        }
        // Pulls back an offset left over from before, for example after items were removed.
        offsetX = Math.min(offsetX, getMaxOffset());
        int cellWidth = getPageWidth() / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        // Every item is laid out, whether visible or not. Item 9 in a 2 x 4 grid with 800-pixel
        // pages sits on page 1, cell 1, so left is padding + 800 + 200 - offsetX.
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage;
            int cell = i % perPage;
            int left = getPaddingLeft() + page * getPageWidth() + (cell % columns) * cellWidth - offsetX;
            int top = getPaddingTop() + (cell / columns) * cellHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Set before measuring, so the child is measured at the cell size.
            lp.width = cellWidth;
            lp.height = cellHeight;
            measureChildWithMargins(view, 0, 0);
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns only the distance used, so at an edge the rest goes back to RecyclerView: at
        // offset 700 with a maximum of 800, dx 300 consumes 100.
        int target = Math.max(0, Math.min(offsetX + dx, getMaxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }
}
