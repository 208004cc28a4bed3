/*
 * Supplies ViewPager pages from a list of BannerBean: instantiateItem creates a new
 * SimpleDraweeView for the position, adds it to the container and returns it as the page key, and
 * destroyItem removes it again. Each page carries its bean as tag and a BannerClickListener made
 * with this adapter, and loads the bean's image through ImageLoader over a placeholder background.
 * setData swaps the list without notifying, so the pager changes only after notifyDataSetChanged.
 */
package com.evrefen.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.engine.imageloader.ImageLoader;
import com.evrefen.R;
import com.evrefen.bean.BannerBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a BannerView: one picture per banner, tagged with its bean.
 */
public class BannerAdapter extends PagerAdapter {

    final Context context;

    private List<BannerBean> banners = new ArrayList<>();

    public BannerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BannerBean> banners) {
        // Null becomes an empty list, so getCount and get never meet null.
        this.banners = banners == null ? new ArrayList<BannerBean>() : banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerBean bean = banners.get(position);
        SimpleDraweeView page = new SimpleDraweeView(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page.setBackgroundResource(R.drawable.banner_placeholder);
        // The bean travels with the view, so code holding only the clicked view can find its
        // banner.
        page.setTag(bean);
        page.setOnClickListener(new BannerClickListener(this));
        // An empty image URL leaves the page cleared, showing the placeholder background.
        ImageLoader.getInstance().displayImage(page, bean.getImage());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt whenever the banner list changes.
        return POSITION_NONE;
    }
}
