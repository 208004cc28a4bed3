/*
 * Adapter observer that reruns the owning list's end-stacking check with its current width
 * whenever the whole data set is reported changed.
 */
package com.evrefen.play.user;

import android.support.v7.widget.RecyclerView;

class ScrollCallback extends RecyclerView.AdapterDataObserver {

    final HorizontalUserListRecyclerView recyclerView;

    ScrollCallback(HorizontalUserListRecyclerView m) {
        recyclerView = m;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        recyclerView.updateAutoScroll(recyclerView.getWidth());
    }
}
