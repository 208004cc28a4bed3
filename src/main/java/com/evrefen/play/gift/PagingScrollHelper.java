package com.evrefen.play.gift;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;

/**
 * 实现原理就是，确定了RC的item宽高，然后确定了mRC的宽高，在fling就可以确定滚动的位置，计算出需要回滚的xy距离，然后scrollBy
 */

public class PagingScrollHelper {

    public static final String TAG = "PagingScrollHelper";
    RecyclerView recyclerView;
    PagingScrollHelper$MyOnFlingListener flingListener = new PagingScrollHelper$MyOnFlingListener(this);
    PageIndexListener pageListener;
    /**
     * offsetX and offsetY add up every dx and dy the scroll listener sees, so they hold the total
     * scrolled pixels. startX and startY hold that offset at the start of a gesture or after the
     * last snap.
     */
    int offsetY = 0;
    int offsetX = 0;
    int startY = 0;
    int startX = 0;
    /**
     * HORIZONTAL until refreshState runs. NULL makes the fling handler return false and the idle
     * handler do nothing.
     */
    PagingScrollHelper$ORIENTATION orientation = PagingScrollHelper$ORIENTATION.HORIZONTAL;
    /**
     * Created by the first fling and reused after that. scrollToPage only animates once it exists.
     */
    ValueAnimator animator = null;

    /**
     * 同时设置touchListener、scrollListener和flingListener
     * @param recyclerView
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("recycleView must be not null");
        }
        this.recyclerView = recyclerView;
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.addOnScrollListener(new PagingScrollHelper$MyOnScrollListener(this));
        recyclerView.setOnTouchListener(new PagingTouchListener(this));
        refreshState();
    }

    /**
     * 刷新状态
     */
    public void refreshState() {
        // If getLayoutManager() returns null, the orientation and the offsets stay as they were.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager != null) {
            if (manager.canScrollVertically()) {
                orientation = PagingScrollHelper$ORIENTATION.VERTICAL;
            } else if (manager.canScrollHorizontally()) {
                orientation = PagingScrollHelper$ORIENTATION.HORIZONTAL;
            } else {
                orientation = PagingScrollHelper$ORIENTATION.NULL;
            }
            // Cancel first, so the update listener does not issue scrollBy against offsets that
            // are about to be zeroed.
            if (animator != null) {
                animator.cancel();
            }
            startY = 0;
            startX = 0;
            offsetY = 0;
            offsetX = 0;
        }
    }

    /**
     * 滚动到某一页
     * @param targetPage
     */
    public void scrollToPage(int targetPage) {
        if (this.animator == null) {
            this.flingListener.onFling(0, 0);
            return;
        }
        //用ValueAnimator的值控制RecyclerView的滚动
        int start = orientation == PagingScrollHelper$ORIENTATION.VERTICAL ? this.offsetY : this.offsetX;
        // Page n starts at n times the view size. Page 2 of a 300px-wide view ends at 600.
        int end = orientation == PagingScrollHelper$ORIENTATION.VERTICAL ? this.recyclerView.getHeight() * targetPage : this.recyclerView.getWidth() * targetPage;
        if (start == end) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new PagingAnimatorUpdateListener(this));
        animator.setDuration(0);
        animator.start();
    }

    /**
     * 获取到当前页
     * 注意从0开始
     * @return
     */
    final int getCurrentPage() {
        // This guards the division below, so a view that is not yet measured reports page 0.
        if ( this.recyclerView.getHeight() == 0 || this.recyclerView.getWidth() == 0 ) {
            return 0;
        }
        // Integer division floors partial scrolls: offsetX 450 in a 300px view is page 1.
        return orientation == PagingScrollHelper$ORIENTATION.VERTICAL ?
                offsetY / recyclerView.getHeight() :
                offsetX / recyclerView.getWidth();
    }

    /**
     * Same as getCurrentPage, but it reads the offset saved at gesture start or after the last
     * snap, so a fling is measured from the page the gesture began on.
     */
    final int getStartPage() {
        if ( this.recyclerView.getHeight() == 0 || this.recyclerView.getWidth() == 0 ) {
            return 0;
        }
        return orientation == PagingScrollHelper$ORIENTATION.VERTICAL ?
                startY / recyclerView.getHeight() :
                startX / recyclerView.getWidth();
    }

    public void setPageListener(PageIndexListener pageListener) {
        this.pageListener = pageListener;
    }

}
