/*
 * Page listener that recolors the banner's indicator text views, so the one at the selected page
 * index is white and the rest are translucent white.
 */
package com.evrefen.view;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerView bannerView;

    BannerPageChangeListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Child index i must match page index. Every child is cast to TextView, so a child of any
        // other type throws ClassCastException.
        for (int i = 0; i < bannerView.indicatorLayout.getChildCount(); i++) {
            TextView indicator = (TextView) bannerView.indicatorLayout.getChildAt(i);
            if (position == i) {
                indicator.setTextColor(Color.WHITE);
            } else {
                // #99ffffff is white with alpha 0x99, which is 153 of 255.
                indicator.setTextColor(Color.parseColor("#99ffffff"));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
