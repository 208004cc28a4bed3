/*
 * Horizontal RecyclerView of room users that switches its layout between stacking items from the
 * end and normal start-aligned order. updateAutoScroll makes that choice from the view width and
 * an item width estimate. It runs again when the size changes and, through a ScrollCallback
 * registered while attached, when the adapter reports a full data change. Touch events are also
 * relayed to an optional ScrollStateListener, which is told whether a finger is down and whether
 * sliding should be allowed, and to an optional TouchEventListener for down and up.
 */
package com.evrefen.play.user;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evrefen.play.user.info.UserInfo;
import com.evrefen.play.view.ScrollStateListener;
import com.evrefen.recylerview.BaseRecyclerLinearLayoutManager;
import com.evrefen.recylerview.SpaceItemDecoration;

import java.util.List;

public class HorizontalUserListRecyclerView extends RecyclerView {

    public static final int ZERO_OFFSET = 0;

    private BaseRecyclerLinearLayoutManager layoutManager = null;

    /**
     * One observer instance, so the same object is registered on attach and removed on detach.
     */
    private final RecyclerView.AdapterDataObserver scrollCallback = new ScrollCallback(this);

    private ScrollStateListener scrollListener;

    private TouchEventListener touchListener;


    public HorizontalUserListRecyclerView(Context context) {
        super(context);
        initLayout(context);
    }

    public HorizontalUserListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public HorizontalUserListRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    private void initLayout(Context context) {
        // Each constructor calls this once; the check keeps a single layout manager for the view.
        if (null == layoutManager) {
            layoutManager = new BaseRecyclerLinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            layoutManager.setStackFromEnd(false);
            setLayoutManager(layoutManager);
        }

        addItemDecoration(new SpaceItemDecoration(ZERO_OFFSET, ZERO_OFFSET));
        layoutManager.scrollToPosition(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only an adapter that is already set when the view attaches gets the observer; without
        // it, data changes would not rerun updateAutoScroll.
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(scrollCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(scrollCallback);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new width decides again whether the items fit.
        updateAutoScroll(w);
    }

    /**
     * Runs only when getScrollState() equals SCROLL_STATE_IDLE, so nothing is toggled during a
     * scroll. Width is compared with the summed item spacing. Package-private so ScrollCallback can
     * call it.
     */
    void updateAutoScroll(int width) {
        if (getScrollState() == SCROLL_STATE_IDLE) {
            // Example: with ITEM_SPACING at 35dp, six non-null users need 210dp; a wider view
            // stacks them from the end, and a narrower one goes back to start order.
            if (width > getItemsWidth()) {
                if (!layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(true);
                }
            } else {
                if (layoutManager.getStackFromEnd()) {
                    layoutManager.setStackFromEnd(false);
                    // Returning to start order also resets the scroll, so the first user is in
                    // view.
                    layoutManager.scrollToPosition(0);
                }
            }
        }
    }

    // Total width taken by the shown, non-null user items.
    private int getItemsWidth() {
        int result = 0;
        RecyclerView.Adapter recyclerViewAdapter = getAdapter();
        if (recyclerViewAdapter != null && recyclerViewAdapter instanceof UserListRecyclerViewAdapter) {
            UserListRecyclerViewAdapter adapter = (UserListRecyclerViewAdapter) recyclerViewAdapter;
            List<UserInfo> itemList = adapter.getData();
            int itemCount = adapter.getItemCount();
            // Counts only rows the adapter shows (at most MAX_COUNT) and never reads past the data
            // list.
            for (int idx = 0; idx < itemCount && idx < itemList.size(); ++idx) {
                UserInfo info = itemList.get(idx);
                if (info == null) {
                    continue;
                }
                result += UserListRecyclerViewAdapter.ITEM_SPACING;
            }
        }
        return result;
    }

    public void setScrollListener(ScrollStateListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A finger down blocks sliding in the outer listener until the gesture ends with UP or
            // CANCEL.
            case MotionEvent.ACTION_DOWN:
                if (scrollListener != null) {
                    scrollListener.setSlideEnabled(false);
                    scrollListener.setTouching(true);
                }
                if (touchListener != null) {
                    touchListener.onTouchDown();
                }
                break;

            // CANCEL ends the gesture like UP: touching is cleared, slide is enabled again and
            // the touch-up callback fires.
            case MotionEvent.ACTION_CANCEL:
                if (scrollListener != null) {
                    scrollListener.setSlideEnabled(true);
                    scrollListener.setTouching(false);
                }
                if (touchListener != null) {
                    touchListener.onTouchUp();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (scrollListener != null) {
                    scrollListener.setSlideEnabled(true);
                    scrollListener.setTouching(false);
                }
                if (touchListener != null) {
                    touchListener.onTouchUp();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollListener != null) {
                    // Move only refreshes the touching flag; sliding stays as DOWN set it.
                    scrollListener.setTouching(true);
                }
                break;
            default:
                break;
        }
        // Always passes the event on, so the list still scrolls and its rows still receive
        // touches.
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a scroll listener there is no touching state to record.
        if (scrollListener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                if (scrollListener != null) {
                    scrollListener.setTouching(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (scrollListener != null) {
                    scrollListener.setTouching(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollListener != null) {
                    scrollListener.setTouching(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollListener != null) {
                    scrollListener.setTouching(false);
                }
                break;
            default:
                break;
        }
        // Interception itself is left to RecyclerView; this override only records touching state.
        return super.onInterceptTouchEvent(ev);
    }

    public void setTouchListener(TouchEventListener touchListener) {
        this.touchListener = touchListener;
    }
}
