/*
 * Supplies the RecyclerView adapter for sign-in reward cells; it only creates view holders, while
 * data storage and binding come from BaseRVAdapter and SignRewardViewHolder.
 */
package com.evrefen.signon.dialog.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralefen.base.BaseRVAdapter;
import com.evrefen.R;
import com.evrefen.signon.bean.SignRewardBean;

public class SignRewardAdapter extends BaseRVAdapter<SignRewardBean> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself; the adapter is
        // passed in so the holder keeps a reference to it.
        SignRewardViewHolder viewHolder = new SignRewardViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_reward_item, parent, false));
        return viewHolder;
    }
}
