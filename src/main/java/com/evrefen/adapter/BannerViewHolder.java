/*
 * Holds a row whose item view is itself a BannerView, and on bind hands it the banner list
 * currently stored in the owning column adapter.
 */
package com.evrefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrefen.view.BannerView;

class BannerViewHolder extends RecyclerView.ViewHolder {

    final BannerColumnAdapter adapter;

    private BannerView bannerView;

    public BannerViewHolder(BannerColumnAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        bannerView = (BannerView) itemView;
    }

    public void bind() {
        bannerView.setBanners(adapter.banners);
    }
}
