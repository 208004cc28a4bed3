/*
 * Snaps a RecyclerView to whole pages, one page being the view's width or height. onScrolled sums
 * offsetX and offsetY, and the touch listener records startX and startY when a gesture begins. On
 * a fling or when scrolling goes idle, MyOnFlingListener moves at most one page from the start
 * page and animates there through a shared ValueAnimator. attachToRecyclerView must run first,
 * because the paging methods read recyclerView.
 */
package com.evrefen.play.gift;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;

import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.evrefen.env.AppEnv;

/**
 * 实现原理就是，确定了RC的item宽高，然后确定了mRC的宽高，在fling就可以确定滚动的位置，计算出需要回滚的xy距离，然后scrollBy
 */

public class PagingScrollHelper {

    public static final String TAG = "PagingScrollHelper";
    RecyclerView recyclerView;
    MyOnFlingListener flingListener = new MyOnFlingListener(this);
    PageIndexListener pageListener;
    /**
     * offsetY/offsetX hold the scroll summed by onScrolled since the last refreshState;
     * startY/startX hold the offset at gesture start or at the last settled page.
     */
    int offsetY = 0;
    int offsetX = 0;
    int startY = 0;
    int startX = 0;
    /**
     * Stays horizontal until refreshState reads the layout manager.
     */
    ORIENTATION orientation = ORIENTATION.HORIZONTAL;
    /**
     * Created by the first onFling and reused afterwards, so its update and end listeners are
     * added only once.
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
        recyclerView.addOnScrollListener(new MyOnScrollListener(this));
        recyclerView.setOnTouchListener(new PagingTouchListener(this));
        // The orientation comes from the layout manager, so set one before attaching or call
        // refreshState again later.
        refreshState();
    }

    /**
     * 刷新状态
     */
    public void refreshState() {
        // If getLayoutManager() returns null, the orientation and the offsets stay as they were.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager != null) {
            // Vertical wins when the manager scrolls both ways; NULL disables paging in onFling
            // and in the idle handler.
            if (manager.canScrollVertically()) {
                orientation = ORIENTATION.VERTICAL;
            } else if (manager.canScrollHorizontally()) {
                orientation = ORIENTATION.HORIZONTAL;
            } else {
                orientation = ORIENTATION.NULL;
            }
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
        // Until a fling has created the animator, the call only snaps to the start page through
        // onFling(0, 0) and ignores targetPage.
        if (this.animator == null) {
            this.flingListener.onFling(0, 0);
            return;
        }
        //用ValueAnimator的值控制RecyclerView的滚动
        int start = orientation == ORIENTATION.VERTICAL ? this.offsetY : this.offsetX;
        // Example: width 1080 and targetPage 2 give end 2160; from offsetX 0 the zero-duration
        // animator jumps straight by 2160.
        int end = orientation == ORIENTATION.VERTICAL ? this.recyclerView.getHeight() * targetPage : this.recyclerView.getWidth() * targetPage;
        if (start == end) {
            return;
        }
        // This separate animator has no end listener, so pageListener is not called and
        // startX/startY keep their old values.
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
        // Returns 0 while the view is unmeasured, which also avoids dividing by zero; otherwise
        // integer division floors, e.g. offsetX 1500 with width 1080 is page 1.
        if ( this.recyclerView.getHeight() == 0 || this.recyclerView.getWidth() == 0 ) {
            return 0;
        }
        return orientation == ORIENTATION.VERTICAL ?
                offsetY / recyclerView.getHeight() :
                offsetX / recyclerView.getWidth();
    }

    final int getStartPage() {
        if ( this.recyclerView.getHeight() == 0 || this.recyclerView.getWidth() == 0 ) {
            return 0;
        }
        return orientation == ORIENTATION.VERTICAL ?
                startY / recyclerView.getHeight() :
                startX / recyclerView.getWidth();
    }

    public void setPageListener(PageIndexListener pageListener) {
        this.pageListener = pageListener;
    }

    public static class MyOnScrollListener extends RecyclerView.OnScrollListener {

        final PagingScrollHelper helper;

        public MyOnScrollListener(PagingScrollHelper pagingScrollHelper) {
            super();
            this.helper = pagingScrollHelper;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Once scrolling goes idle, the drag distance decides whether to snap to a neighbour
            // page or back to the start page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && this.helper.orientation != ORIENTATION.NULL) {
                // 注意要判断是否需要回滚。否则就会出现乱滚动的现象。
                boolean needScroll;
                int velocityX = 0, velocityY = 0;
                if (this.helper.orientation == ORIENTATION.VERTICAL) {
                    // Example: height 800, startY 0, offsetY 500: 500 exceeds 400, so velocityY is
                    // 1000 and onFling moves down one page; at 300 it returns to the start page.
                    needScroll = Math.abs(this.helper.offsetY - this.helper.startY) > recyclerView.getHeight() / 2;
                    velocityY = needScroll ? ((this.helper.offsetY - this.helper.startY) < 0 ? -1000 : 1000) : 0;
                } else {
                    needScroll = Math.abs(this.helper.offsetX - this.helper.startX) > recyclerView.getWidth() / 2;
                    velocityX = needScroll ? ((this.helper.offsetX - this.helper.startX) < 0 ? -1000 : 1000) : 0;
                }
                this.helper.flingListener.onFling(velocityX, velocityY);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dx and dy are deltas, so the offsets are running sums of all scrolling, including
            // the animator's own scrollBy calls.
            this.helper.offsetY += dy;
            this.helper.offsetX += dx;
            if (LivingLog.isDebug()) {
                LivingLog.i(PagingScrollHelper.TAG, "onScrolled:dx:", dx, "mOffsetX:", this.helper.offsetX);
                if (this.helper.recyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager) {
                    int offsetX = ((HorizontalPageLayoutManager) this.helper.recyclerView.getLayoutManager()).getOffsetX();
                    boolean equal = offsetX == this.helper.offsetX;
                    LivingLog.i(PagingScrollHelper.TAG, "onScrolled:LayoutManger:offsetX:", offsetX, "mOffsetX:", this.helper.offsetX, "equals:", equal);
                }
                if (dx < -this.helper.recyclerView.getWidth()) {
                    ToastUtils.showToast(AppEnv.getContext(), "dx过大异常:dx:" + dx);
                }
            }
        }

    }

    /**
     * 监听Flinger,抬手的时候判断需要滑动多少
     */
    public static class MyOnFlingListener extends RecyclerView.OnFlingListener {

        final PagingScrollHelper helper;

        public MyOnFlingListener(PagingScrollHelper pagingScrollHelper) {
            super();
            this.helper = pagingScrollHelper;
        }

        @Override
        public boolean onFling(int velocityX, int velocityY) {
            // Returning false when there is no paging axis lets the RecyclerView run its normal
            // fling.
            if (helper.orientation == ORIENTATION.NULL) {
                return false;
            }
            int target;
            // Only the sign of the velocity counts, so the result is at most one page from the
            // start page, and zero velocity returns to the start page.
            int current_page = helper.getStartPage();
            int scrollDistance;
            if (helper.orientation == ORIENTATION.VERTICAL) {
                scrollDistance = helper.offsetY;
                if (velocityY < 0) {
                    current_page -= 1;
                } else if (velocityY > 0) {
                    current_page += 1;
                }
                target = current_page * helper.recyclerView.getHeight();
            } else {
                scrollDistance = helper.offsetX;
                if (velocityX < 0) {
                    current_page -= 1;
                } else if (velocityX > 0) {
                    current_page += 1;
                }
                // Example: width 1080, startX 1080 (page 1), velocityX -500 gives target 0;
                // velocityX 500 gives target 2160.
                target = current_page * helper.recyclerView.getWidth();
            }
            // Only negative targets are clamped, to the first page; no upper bound is applied
            // here.
            if (target < 0) {
                target = 0;
            }
            LivingLog.i(PagingScrollHelper.TAG, "onFling:mStartX:", helper.startX, "startPoint:", scrollDistance, "endPoint:", target);
            // Cancelling a running animation below also fires its end listener before the restart.
            if (helper.animator == null) {
                helper.animator = ValueAnimator.ofInt(scrollDistance, target);
                helper.animator.setDuration(200);
                helper.animator.addUpdateListener(new PagingAnimatorUpdateListener(helper));
                helper.animator.addListener(new PagingAnimatorEndListener(this));
            } else {
                helper.animator.cancel();
                helper.animator.setIntValues(scrollDistance, target);
            }
            helper.animator.start();
            return true;
        }

    }

    /**
     * 主要是为了兼容横向竖向滚动
     */
    enum ORIENTATION {
        HORIZONTAL, VERTICAL,NULL,
    }

}
