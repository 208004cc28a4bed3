/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library), under the shrunk names the app calls. Written from the app's calls:
 *   static a(b_2) / a(a_2)  set the creators of the header / footer of every new layout;
 *   a(d)     sets the refresh listener;
 *   d(float) sets the gap (px) kept between header and content while refreshing;
 *   b(bool)  enables pulling up past the end of the content (load more, footer shown);
 *   a(bool)  enables the elastic pull at an edge whose feature is off;
 *   s(bool)  ends the refresh (success or not) and slides the content back.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.a_2;
import com.scwang.smartrefresh.layout.a.b_2;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.BallPulseHeader;

/**
 * Wraps one content view (its first child). When the content is at its top, a downward drag
 * moves it down and shows the header above it; released past the header's height, the layout
 * refreshes: it holds the header open and calls the refresh listener until s(..) ends it.
 * A drag moves the content by half the finger's distance.
 */
public class SmartRefreshLayout extends ViewGroup implements i {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 250;

    private static b_2 headerCreator;
    private static a_2 footerCreator;

    private f header;
    private e footer;
    private View content;
    private d refreshListener;
    private float headerGap = 0f;
    private boolean loadMoreEnabled = true;
    private boolean overScrollEnabled = true;
    private boolean refreshing = false;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging = false;
    private int dragDirection = 0;
    private float offset = 0f;
    private ValueAnimator animator;

    public static void a(b_2 creator) {
        headerCreator = creator;
    }

    public static void a(a_2 creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = headerCreator != null ? headerCreator.a(context, this) : new BallPulseHeader(context);
        footer = footerCreator != null ? footerCreator.a(context, this) : new ClassicsFooter(context);
    }

    public SmartRefreshLayout a(d listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout d(float gapPx) {
        this.headerGap = gapPx;
        return this;
    }

    public SmartRefreshLayout b(boolean enabled) {
        this.loadMoreEnabled = enabled;
        footer.getView().setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public SmartRefreshLayout a(boolean enabled) {
        this.overScrollEnabled = enabled;
        return this;
    }

    /**
     * Ends a refresh: the header shows the result and the content slides back.
     */
    public SmartRefreshLayout s(boolean success) {
        if (refreshing) {
            refreshing = false;
            header.onFinished(success);
            animateOffsetTo(0f);
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachParts();
    }

    private void attachParts() {
        if (content == null && getChildCount() > 0) {
            // The first child is always taken as the content, whatever it is; SmartRefreshLayout
            // itself accepts up to three children and picks the header, content and footer out of
            // them.
            content = getChildAt(0);
        }
        if (header.getView().getParent() == null) {
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer.getView().getParent() == null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        attachParts();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                        ? Math.min(height, content.getMeasuredHeight()) : content.getMeasuredHeight();
            }
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int partWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int partHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(partWidth, partHeight);
        footer.getView().measure(partWidth, partHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View headerView = header.getView();
        headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        View footerView = footer.getView();
        footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
        applyOffset();
    }

    private int headerHeight() {
        return Math.max(1, header.getView().getMeasuredHeight());
    }

    private int footerHeight() {
        return Math.max(1, footer.getView().getMeasuredHeight());
    }

    private void setOffset(float value) {
        offset = value;
        applyOffset();
        if (offset > 0) {
            header.onPulling(offset / headerHeight());
        } else if (offset < 0) {
            footer.onPulling(-offset / footerHeight());
        }
    }

    private void applyOffset() {
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.getView().setTranslationY(offset);
        footer.getView().setTranslationY(offset);
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private boolean canPullDown() {
        return !refreshing && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return !refreshing && content != null && (loadMoreEnabled || overScrollEnabled)
                && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canPullDown()) {
                        dragDirection = 1;
                    } else if (dy < 0 && canPullUp()) {
                        dragDirection = -1;
                    }
                    if (dragDirection != 0) {
                        dragging = true;
                        downY = ev.getY();
                        if (animator != null) {
                            animator.cancel();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return dragging;
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    return false;
                }
                // The content follows the finger at a fixed half of its distance with no limit;
                // SmartRefreshLayout damps the pull once it passes the header height, so the
                // offset only approaches its maximum drag height.
                float moved = (event.getY() - downY) * DRAG_RATE;
                if (dragDirection > 0) {
                    setOffset(Math.max(0f, moved));
                } else {
                    setOffset(Math.min(0f, moved));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(event.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return dragging;
        }
    }

    private void release(boolean lifted) {
        if (lifted && dragDirection > 0 && offset >= headerHeight()) {
            refreshing = true;
            header.onRefreshing();
            animateOffsetTo(headerHeight() + headerGap);
            if (refreshListener != null) {
                refreshListener.a_(this);
            }
        } else {
            // A pull up always slides back here, even with load more on: this stub has no loading
            // state and no load-more listener, whereas SmartRefreshLayout starts loading and calls
            // its load-more listener when the footer is pulled fully out.
            animateOffsetTo(0f);
        }
        dragDirection = 0;
    }
}
