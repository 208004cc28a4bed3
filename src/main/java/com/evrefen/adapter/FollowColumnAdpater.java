/*
 * Supplies exactly one header row: getItemCount is fixed at 1, the row is a FollowHeadView built
 * in code rather than inflated, and its holder gets this adapter, through which clickListener can
 * be reached.
 */
package com.evrefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evrefen.view.FollowHeadView;

/**
 * The header row of the follow tab: a FollowHeadView whose refresh control calls clickListener.
 */
public class FollowColumnAdpater extends RecyclerView.Adapter<FollowHeadViewHolder> {

    private final Context context;

    View.OnClickListener clickListener;

    public FollowColumnAdpater(Context context) {
        this.context = context;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public FollowHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FollowHeadView headView = new FollowHeadView(context);
        // A view built in code has no layout params, so RecyclerView params are set here: full
        // width, and a height taken from the content.
        headView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FollowHeadViewHolder(this, headView);
    }

    /**
     * Nothing is bound here, since the single row has no item data to show.
     */
    @Override
    public void onBindViewHolder(FollowHeadViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
