/*
 * Draws adapter item views straight onto its own canvas without adding children, each placed by
 * its distance from currentItem plus scrollOffset. Drags call doScroll directly; flings and snaps
 * go through the Scroller, which computeScroll turns into doScroll steps. Only doScroll turns the
 * offset into a new current item during scrolling, and snap animates what is left of the offset
 * back to zero. Row height comes from item 0 and is cached until cleared.
 */
package com.bralefen.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.bralefen.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of the adapter around the current item, which
 * sits in the middle between two lines. Dragging or flinging moves the rows; when the movement ends
 * the nearest row snaps to the middle. Each change of the current item is reported to the changing
 * listeners, whether it came from a drag or from setCurrentItem.
 */
public class WheelView extends View {

    private static final int SNAP_DURATION = 200;
    /**
     * Fallback row height when the first item measures to zero or there are no items.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * How far the rows are moved from their rest position, in pixels (positive = down).
     */
    private int scrollOffset = 0;
    private int itemHeight = 0;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    /**
     * Recycled item views kept by drawing slot, not by item index, and handed back to the adapter
     * as convertView.
     */
    private final List<View> itemViews = new ArrayList<View>();
    private final FrameLayout itemsParent;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * The scroller's last Y, so computeScroll can pass doScroll only the change since the previous
     * frame.
     */
    private int lastScrollY;
    /**
     * True while a fling runs; computeScroll snaps when it ends, and touch-up skips its own snap
     * meanwhile.
     */
    private boolean scrolling = false;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsParent = new FrameLayout(context);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                scrolling = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old position minus the new one, so it is negated: dragging down
                // moves the rows down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // Bounds the fling to the whole list's height either way; doScroll still clamps at
                // the ends.
                int range = getItemsCount() * getItemHeight();
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -range, range);
                scrolling = true;
                postInvalidateOnAnimation();
                return true;
            }
        });
        // With long press on, the detector would stop reporting scrolls after the finger rests for
        // a moment.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidateWheel(true);
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves the wheel to the item at once; the index is held inside the adapter's range.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // E.g. with 8 items, -3 becomes 0 and 12 becomes 7.
        index = Math.max(0, Math.min(index, count - 1));
        scroller.forceFinished(true);
        scrolling = false;
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners hear only a real change; the same index just redraws.
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    /**
     * Redraws the rows; with clearCaches the row views and their height are made afresh from the
     * adapter (after its items changed).
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            // Clearing the views makes obtainItemView ask the adapter for new ones instead of
            // rebinding old rows.
            itemViews.clear();
            itemHeight = 0;
            scrollOffset = 0;
        }
        requestLayout();
        invalidate();
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (getItemsCount() > 0) {
            // Measures item 0 at the current width, or the screen width before layout, and takes
            // its height for every row.
            View view = obtainItemView(0, 0);
            measureItem(view, getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels);
            itemHeight = view.getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    DEFAULT_ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
        }
        return itemHeight;
    }

    private View obtainItemView(int slot, int index) {
        while (itemViews.size() <= slot) {
            itemViews.add(null);
        }
        View view = adapter.getItem(index, itemViews.get(slot), itemsParent);
        itemViews.set(slot, view);
        return view;
    }

    private void measureItem(View view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Laying out at the measured size lets draw() render the view at its own origin,
        // positioned later by a canvas translate.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        // E.g. 5 visible rows of 40px with 10px padding top and bottom want 220px, which
        // resolveSize caps to what the parent allows.
        int wanted = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Row text may wrap differently at a new width, so the height is measured again.
            itemHeight = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int height = getItemHeight();
        int centerY = getHeight() / 2;
        if (count > 0) {
            // One extra row on each side covers rows partly shown while scrolling; e.g. 5 visible
            // rows draw indexes current-3 to current+3.
            int half = visibleItems / 2 + 1;
            int slot = 0;
            for (int index = currentItem - half; index <= currentItem + half; index++) {
                // Indexes outside the adapter are skipped, leaving blank space at the ends; slots
                // count only drawn rows.
                if (index < 0 || index >= count) {
                    continue;
                }
                View view = obtainItemView(slot++, index);
                measureItem(view, getWidth());
                // Centres each row on its distance from the middle: e.g. centerY 100, height 40,
                // the next item, offset -10 and a 40px view give 100+40-10-20 = 110.
                int top = centerY + (index - currentItem) * height + scrollOffset - view.getMeasuredHeight() / 2;
                canvas.save();
                canvas.translate(0, top);
                view.draw(canvas);
                canvas.restore();
            }
        }
        canvas.drawLine(0, centerY - height / 2f, getWidth(), centerY - height / 2f, linePaint);
        canvas.drawLine(0, centerY + height / 2f, getWidth(), centerY + height / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are still consumed, so a disabled or empty wheel passes none to views behind it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A drag or tap ends in a snap; after a fling scrolling is true and computeScroll snaps
        // once the fling stops.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !scrolling) {
            snap();
        }
        return true;
    }

    /**
     * Moves the rows by dy pixels, making the row nearest the middle the current item. At the ends
     * the rows stop half a row past the first or last item.
     */
    private void doScroll(int dy) {
        int height = getItemHeight();
        int count = getItemsCount();
        scrollOffset += dy;
        int newItem = currentItem;
        // Each half row crossed moves the current item by one and shifts the offset back by a row;
        // e.g. height 40, offset 25 at item 3 becomes item 2 with offset -15.
        while (scrollOffset > height / 2 && newItem > 0) {
            newItem--;
            scrollOffset -= height;
        }
        while (scrollOffset < -height / 2 && newItem < count - 1) {
            newItem++;
            scrollOffset += height;
        }
        // At the first or last item the offset is held to half a row and any fling is stopped.
        if (newItem == 0 && scrollOffset > height / 2) {
            scrollOffset = height / 2;
            scroller.forceFinished(true);
        } else if (newItem == count - 1 && scrollOffset < -height / 2) {
            scrollOffset = -height / 2;
            scroller.forceFinished(true);
        }
        if (newItem != currentItem) {
            int old = currentItem;
            currentItem = newItem;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    private void snap() {
        scrolling = false;
        if (scrollOffset != 0) {
            lastScrollY = 0;
            // Scrolls by minus the current offset, so the doScroll steps bring the offset back to
            // zero.
            scroller.startScroll(0, 0, 0, -scrollOffset, SNAP_DURATION);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame feeds doScroll only the change since the last frame and asks for another
        // frame while the scroller runs.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            postInvalidateOnAnimation();
        } else if (scrolling) {
            // A fling ended: bring the nearest row to the middle.
            snap();
        }
    }
}
