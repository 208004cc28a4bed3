/*
 * Supplies a cyclic pager with a fixed list of views. It maps any page position onto that list by
 * modulo and reuses the same view objects instead of creating or removing them.
 */
package com.evrefen.play.activitypager.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bralefen.utils.Utils;
import com.evrefen.view.cyclepager.adapter.CyclePagerAdapter;

import java.util.List;

public class LiveActivityPagerAdapter extends CyclePagerAdapter {
    /**
     * Cached size of views, refreshed only by setViews; instantiateItem uses it as the modulo
     * divisor.
     */
    private int count = 0;
    private List<View> views;

    public void setViews(List<View> views) {
        this.views = views;
        count = Utils.getListSize(views);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;

        if (count <= 0) {
            return view;
        }

        // 循环处理
        view = views.get(position % count);
        container.removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // view 循环复用，此处不移除
    }

}
