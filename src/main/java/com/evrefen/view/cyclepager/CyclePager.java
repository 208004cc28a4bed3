package com.evrefen.view.cyclepager;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.bralefen.base.CustomBaseView;
import com.bralefen.base.WeakHandler;
import com.evrefen.R;
import com.evrefen.view.BannerIndicator;
import com.evrefen.view.CustomViewPager;
import com.evrefen.view.cyclepager.adapter.CyclePagerAdapter;

public abstract class CyclePager extends CustomBaseView implements ViewPager.OnPageChangeListener, WeakHandler.IHandler {

    public static final String TAG = "CyclePager";

    protected CustomViewPager mVp;
    protected BannerIndicator mIndicator;
    protected CyclePagerAdapter mAdapter;
    private static final int MSG_SCROLL = 101;
    private static final int SCROLL_DELAY = 5000;
    private WeakHandler mHandler = new WeakHandler(this);
    protected int mItemCount = 0;
    protected int mCurr = 0;
    private int mScrollState = 0;

    public CyclePager(Context context) {
        super(context);
    }

    public CyclePager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cycle_pager;
    }

    @Override
    protected void initViews() {
        mVp = (CustomViewPager) findViewById(R.id.vp_cycle);
        mVp.addOnPageChangeListener(this);
        mAdapter = createAdapter();
        mVp.setAdapter(mAdapter);
        mIndicator = (BannerIndicator) findViewById(R.id.indicator_cycle);

    }

    protected abstract CyclePagerAdapter createAdapter();

    public void scrollToNext() {
        if (mScrollState != ViewPager.SCROLL_STATE_DRAGGING && mItemCount > 0) {
            int next = mCurr + 1;
            mVp.setCurrentItem(next);
            int index = next % mItemCount;
            mIndicator.setPosition(index);
            mCurr = next;
        }
    }

    protected void scheduleScroll() {
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, SCROLL_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelScroll();
    }

    protected void cancelScroll() {
        mHandler.removeMessages(MSG_SCROLL);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int bannerPosition = position % mIndicator.getCount();
        mIndicator.setPosition(bannerPosition);
        mCurr = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        mScrollState = state;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SCROLL) {
            scrollToNext();
            mHandler.sendEmptyMessageDelayed(MSG_SCROLL, SCROLL_DELAY);
        }
    }
}
