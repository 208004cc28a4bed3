/*
 * Shows followed anchors from followList in a RecyclerView. setFollowList replaces the list and
 * refreshes every row. Each row is inflated from item_my_follow, and the holder binds by position
 * through this adapter. A click listener attached once per created view reports the holder's
 * current position to itemListener.
 */
package com.evrefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrefen.R;
import com.evrefen.bean.FollowListBean.ContentBean.ListBean;
import com.evrefen.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed anchors of the follow tab; a tap on a row reaches the item listener with its position.
 */
public class MyFollowAdapter extends RecyclerView.Adapter<MyFollowViewHolder> {

    private final Context context;

    List<ListBean> followList = new ArrayList<>();

    private ItemClickListener itemListener;

    public MyFollowAdapter(Context context) {
        this.context = context;
    }

    public void setFollowList(List<ListBean> followList) {
        // Null becomes an empty list, so getItemCount and getItem never meet null. A non-null list
        // is kept by reference, not copied.
        this.followList = followList == null ? new ArrayList<ListBean>() : followList;
        notifyDataSetChanged();
    }

    /**
     * As with List.get, a position outside 0 to size-1 throws.
     */
    public ListBean getItem(int position) {
        return followList.get(position);
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public MyFollowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_follow, parent, false);
        final MyFollowViewHolder holder = new MyFollowViewHolder(this, view);
        // The listener is set once per created view rather than on each bind, so it reads the
        // position when the click happens instead of keeping the one from creation.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back when the row was removed or the data changed before
                // layout ran. Such clicks are dropped, as are clicks made before any listener is
                // set.
                if (itemListener != null && position != RecyclerView.NO_POSITION) {
                    itemListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyFollowViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return followList.size();
    }
}
