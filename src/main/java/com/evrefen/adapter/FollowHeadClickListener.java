/*
 * Forwards a refresh tap from the follow header to the adapter's click listener, passing the
 * tapped view unchanged. Nothing happens if that listener is null.
 */
package com.evrefen.adapter;

import android.view.View;

class FollowHeadClickListener implements View.OnClickListener {

    final FollowHeadViewHolder holder;
    final FollowColumnAdpater adapter;

    FollowHeadClickListener(FollowHeadViewHolder holder, FollowColumnAdpater adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.clickListener != null) {
            holder.adapter.clickListener.onClick(v);
        }
    }
}
