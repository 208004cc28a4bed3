/*
 * Hosts a ViewPager of banners with a row of text dots. setBanners hands the list to a
 * BannerAdapter, rebuilds one dot per banner with the first lit, and restarts a 5000 ms
 * auto-scroll timer; page changes go to a BannerPageChangeListener built with this view.
 */
package com.evrefen.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.adapter.BannerAdapter;
import com.evrefen.bean.BannerBean;

import java.util.List;

public class BannerView extends RelativeLayout {

    private BannerAdapter adapter;
    LinearLayout indicatorLayout;
    ViewPager viewPager;
    Handler handler = new Handler();
    Runnable autoScrollRunnable = new BannerAutoScrollRunnable(this);
    List<BannerBean> banners;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_banner, this);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
        viewPager = (ViewPager) findViewById(R.id.banner_view_pager);
        adapter = new BannerAdapter(context);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
    }

    public void setBanners(List<BannerBean> data) {
        // A null list is ignored and keeps the current banners and timer.
        if (data != null) {
            banners = data;
            updateIndicators(banners.size());
            if (adapter != null) {
                adapter.setData(banners);
                adapter.notifyDataSetChanged();
            }
            // Removing before posting keeps only one auto-scroll pending when banners are set
            // again.
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, 5000);
        }
    }

    private void updateIndicators(int count) {
        if (indicatorLayout != null) {
            // Old dots are removed so repeated calls do not stack them.
            indicatorLayout.removeAllViews();
        }
        for (int i = 0; i < count; i++) {
            TextView indicator = new TextView(getContext());
            indicator.setText("●");
            // Text size is in sp and padding in pixels.
            indicator.setTextSize(8);
            indicator.setTextColor(Color.parseColor("#99ffffff"));
            indicator.setPadding(5, 5, 5, 5);
            if (i == 0){
                // Only the first dot starts bright, matching the first page.
                indicator.setTextColor(0xffffffff);
            }
            indicatorLayout.addView(indicator);
        }
    }
}
