/*
 * Lays each child out at the view's full size, with child i at x = i × width, and moves between
 * pages by scrolling this view rather than the children. A touch is intercepted once it passes the
 * touch slop. onTouchEvent then follows the finger, clamped between the first and last page. On
 * release a Scroller animates to a page chosen by velocity or position, and computeScroll applies
 * it frame by frame.
 */
package com.evrefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pages: each child fills the whole view and the children sit side by side. A drag moves
 * the pages and on release they snap to the nearest page (or the next one after a fling). When a
 * touch ends on a page, the listener gets that page's view and index.
 */
public class ScrollableViewGroup extends ViewGroup {

    private static final int SNAP_DURATION = 300;
    /**
     * In pixels per second, matching computeCurrentVelocity(1000) below; a slower release snaps to
     * the nearest page instead.
     */
    private static final int FLING_VELOCITY = 600;

    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private ItemClickListener listener;
    /**
     * The page shown, or the one a snap is heading to. It is set through clampPage, so it stays
     * within 0..childCount-1, and it is 0 when there are no children.
     */
    private int currentPage = 0;
    private float downX;
    private float lastX;
    private boolean dragging = false;

    public ScrollableViewGroup(Context context) {
        this(context, null);
    }

    public ScrollableViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows the page at once, without animation.
     */
    public void setCurrentPage(int page) {
        // Stopping the scroller first keeps computeScroll from undoing the jump on the next frame.
        // Before the first layout getWidth() is 0, so the scroll goes to 0 and onLayout moves to
        // the page once the size is known.
        scroller.forceFinished(true);
        currentPage = clampPage(page);
        scrollTo(currentPage * getWidth(), 0);
        invalidate();
    }

    /**
     * Slides to the next page; after the last page it wraps to the first.
     */
    public void showNextPage() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // E.g. with 3 pages on page 2, (2+1)%3 = 0, so it slides back to the first page.
        snapToPage((currentPage + 1) % count);
    }

    private int clampPage(int page) {
        int count = getChildCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(page, count - 1));
    }

    private void snapToPage(int page) {
        currentPage = clampPage(page);
        // Measured from the current scroll position rather than the page start, so a snap begun
        // mid-drag or mid-animation still ends exactly on the page. E.g. width 1080, scrollX 1500
        // and page 1 give dx = -420.
        int dx = currentPage * getWidth() - getScrollX();
        scroller.startScroll(getScrollX(), 0, dx, 0, SNAP_DURATION);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // EXACTLY with this view's own size makes every child as big as the view, which the layout
        // at i × width depends on.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, height);
        }
        // Re-aligns only when no animation runs, so a layout pass during a snap does not cut it
        // short. After a size change this keeps the current page in view.
        if (scroller.isFinished()) {
            scrollTo(currentPage * width, 0);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation is done, which ends the chain of
        // invalidations.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // A down during a running snap is intercepted at once, so the user can catch the
                // pages mid-animation.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts. Resetting lastX at the slop keeps the pages
                // from jumping by the slop distance on the first drag step.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                // A finger moving left scrolls right: lastX 500 and x 450 add 50 to scrollX. The
                // target is clamped to 0..(count-1)×width, so there is no overscroll.
                int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
                int target = (int) (getScrollX() + lastX - x);
                scrollTo(Math.max(0, Math.min(target, maxScroll)), 0);
                lastX = x;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                // At least 1, so the divisions below cannot divide by zero before layout.
                int width = Math.max(1, getWidth());
                int page;
                // A fling changes the page only when the drag has already passed the current page
                // start in that direction. A positive velocity (finger moving right) with scrollX
                // left of currentPage × width goes back one page; a negative one goes forward one.
                // clampPage keeps the result in range.
                if (velocity > FLING_VELOCITY && getScrollX() < currentPage * width) {
                    page = currentPage - 1;
                } else if (velocity < -FLING_VELOCITY && getScrollX() > currentPage * width) {
                    page = currentPage + 1;
                } else {
                    // Otherwise rounds to the nearest page: width 1080 and scrollX 1700 give
                    // (1700+540)/1080 = 2.
                    page = (getScrollX() + width / 2) / width;
                }
                snapToPage(page);
                // The tracker is recycled after each gesture and obtained again on the next event.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                // Fires on any ACTION_UP that reaches here, drags included, when a listener is set
                // and there is at least one child. It reports the page the snap is heading to; a
                // cancel never reports.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null
                        && getChildCount() > 0) {
                    View pageView = getChildAt(currentPage);
                    listener.onItemClick(pageView, currentPage);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
