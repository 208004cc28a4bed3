/*
 * A RecyclerView adapter with at most one item: a full-width BannerView 140 dp tall, whose holder
 * is given this adapter so it can read banners when bound. setBanners stores the list and
 * notifies, so the row appears or goes away as the list gains or loses its banners.
 */
package com.evrefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bralefen.utils.DisplayUtils;
import com.bralefen.utils.Utils;
import com.evrefen.bean.BannerBean;
import com.evrefen.view.BannerView;

import java.util.List;

/**
 * The banner row above the home grid: a single BannerView, shown only while there are banners.
 */
public class BannerColumnAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    private final Context context;

    List<BannerBean> banners;

    public BannerColumnAdapter(Context context) {
        this.context = context;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BannerView bannerView = new BannerView(context);
        bannerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dip2px(140)));
        return new BannerViewHolder(this, bannerView);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // Any number of banners gives one row: two or ten banners both count as 1.
        return Utils.isListEmpty(banners) ? 0 : 1;
    }
}
