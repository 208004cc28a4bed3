/*
 * Adapter for the room user list that inflates one avatar row per UserInfo through UserViewHolder
 * and caps how many rows are shown. Its ITEM_SPACING feeds the width estimate in
 * HorizontalUserListRecyclerView.
 */
package com.evrefen.play.user;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralefen.base.BaseRVAdapter;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;
import com.evrefen.play.user.info.UserInfo;

public class UserListRecyclerViewAdapter extends BaseRVAdapter<UserInfo> {

    public static final int MAX_COUNT = 40;

    static final int ITEM_SPACING = DisplayUtils.dip2px(35.0F);
    public static final int ITEM_SIZE = DisplayUtils.dip2px(40.0F);

    /**
     * Read directly by UserViewHolder on each tap; while null, taps do nothing.
     */
    UserClickListener userClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_item_layout, parent, false);
        return new UserViewHolder(this, convertView);
    }

    @Override
    public int getItemCount() {
        int dataCount = super.getItemCount();
        // Rows stop at MAX_COUNT: a base count of 55 users gives 40 rows.
        if (dataCount <= MAX_COUNT) {
            return dataCount;
        } else {
            return MAX_COUNT;
        }
    }

    public void setUserClickListener(UserClickListener clickListener) {
        userClickListener = clickListener;
    }
}
