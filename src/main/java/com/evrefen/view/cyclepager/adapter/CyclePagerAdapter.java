package com.evrefen.view.cyclepager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * A pager adapter without ends: it reports a very large page count, and subclasses map any page
 * position back onto their items (position % item count).
 */
public abstract class CyclePagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
