/*
 * Shows a two-page strip holding a week-star notice and a valentine activity view, with a page
 * indicator and timed auto-advance. It starts parked on page 1 with the indicator hidden.
 * showBanner moves to page 0, shows the indicator and posts a rotate message every 5000 ms through
 * a WeakHandler, and each tick advances only from a page other than 1. hideBanner and onAction
 * clear running, drop pending messages and park on page 1 again, and detaching from the window
 * also removes pending messages.
 */
package com.evrefen.play.activitypager;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.bralefen.base.CustomBaseView;
import com.bralefen.base.WeakHandler;
import com.evrefen.R;
import com.evrefen.play.valentine.LiveValentineActivityView;
import com.evrefen.play.weekstar.LiveWeekStarNoticeView;
import com.evrefen.view.ActionListener;
import com.evrefen.view.BannerIndicator;
import com.evrefen.view.ItemClickListener;
import com.evrefen.view.ScrollableViewGroup;

public class LiveActivityPager extends CustomBaseView implements WeakHandler.IHandler,
        ActionListener, ItemClickListener {
    public static final String TAG = "LiveActivityPager";

    private static final int MSG_ROTATE = 101;
    private static final int ROTATE_INTERVAL = 5000;
    private static final int PAGE_COUNT = 2;


    protected BannerIndicator indicator;
    private ScrollableViewGroup viewPager;

    private WeakHandler handler = new WeakHandler(this);
    /**
     * Gates handleMessage, so a rotate message that arrives after onAction is ignored and not
     * re-posted.
     */
    private boolean running = false;

    private LiveWeekStarNoticeView weekStarNotice;
    private LiveValentineActivityView valentineActivity;



    public LiveActivityPager(Context context) {
        super(context);
    }

    public LiveActivityPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_pager;
    }

    @Override
    protected void initViews() {

        viewPager = (ScrollableViewGroup) findViewById(R.id.vp_cycle);
        viewPager.setListener(this);

        indicator = (BannerIndicator) findViewById(R.id.indicator_cycle);


        weekStarNotice = (LiveWeekStarNoticeView) findViewById(R.id.weekstar_notice);
        valentineActivity = (LiveValentineActivityView) findViewById(R.id.valentine_activity);

        // Starts in the parked state, so the banner stays hidden until showBanner is called.
        onAction();

    }

    private void showAndStartAutoScroll() {

        indicator.setCount(PAGE_COUNT);
        indicator.setPosition(0);
        viewPager.setCurrentPage(0);
        indicator.setVisibility(View.VISIBLE);
        scheduleNext();

    }

    // Advances only while the pager is not on page 1
    private void scrollNext() {
        // From page 0 the first tick moves to page 1; later ticks find page 1 and do nothing, yet
        // handleMessage keeps re-posting while running is true.
        if (viewPager.getCurrentPage() != (1)) {
            viewPager.showNextPage();
        }
    }

    private void scheduleNext() {
        // Removing first keeps just one rotate message pending, even if showBanner is called
        // repeatedly.
        handler.removeMessages(MSG_ROTATE);
        handler.sendEmptyMessageDelayed(MSG_ROTATE, ROTATE_INTERVAL);
        running = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelScheduled();
    }

    private void cancelScheduled() {
        if (handler != null) {
            handler.removeMessages(MSG_ROTATE);
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MSG_ROTATE && running) {
            scrollNext();
            // Re-posting here makes the tick repeat every ROTATE_INTERVAL until running is cleared
            // or the messages are removed.
            handler.sendEmptyMessageDelayed(MSG_ROTATE, ROTATE_INTERVAL);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (handler != null) {
            // Wraps the reported position into the indicator range, so position 3 with a count of
            // 2 gives 1, then restarts the 5000 ms delay so a tap postpones the next tick.
            final int realPosition = position % indicator.getCount();
            indicator.setPosition(realPosition);
            handler.removeMessages(MSG_ROTATE);
            handler.sendEmptyMessageDelayed(MSG_ROTATE, ROTATE_INTERVAL);
        }
    }



    public LiveWeekStarNoticeView getWeekStarNotice() {
        return weekStarNotice;
    }

    public LiveValentineActivityView getValentineActivity() {
        return valentineActivity;
    }

    @Override
    public void onAction() {
        running = false;
        cancelScheduled();
        // Page 1 is the parked page, and scrollNext never advances past it.
        viewPager.setCurrentPage(1);
        indicator.setVisibility(View.INVISIBLE);
    }

    public void hideBanner(){
        onAction();
    }

    public void showBanner(){
        showAndStartAutoScroll();
    }
}
