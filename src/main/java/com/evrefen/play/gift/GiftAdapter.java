package com.evrefen.play.gift;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralefen.base.BaseRVAdapter;
import com.evrefen.R;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.view.GiftDataProvider;

/**
 * The cells of one gift page; the provider holds the picked gift and the user's guardian.
 */
public class GiftAdapter extends BaseRVAdapter<GiftInfo> {
    GiftDataProvider dataProvider;

    public void setDataProvider(GiftDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false));
    }

    public void clear() {
        clearData();
    }

    /**
     * Redraws the cells, e.g. after another gift was picked on any page.
     */
    public void release() {
        notifyDataSetChanged();
    }
}
