/*
 * Wraps a header row whose item view is itself a FollowHeadView. At construction it installs a
 * FollowHeadClickListener as the refresh listener, so refresh taps reach the adapter.
 */
package com.evrefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrefen.view.FollowHeadView;

class FollowHeadViewHolder extends RecyclerView.ViewHolder {

    final FollowColumnAdpater adapter;

    private FollowHeadView headView;

    public FollowHeadViewHolder(FollowColumnAdpater adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        headView = (FollowHeadView) itemView;
        headView.setRefreshListener(new FollowHeadClickListener(this, adapter));
    }
}
