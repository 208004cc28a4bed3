/*
 * Shows one share channel in a RecyclerView row. The holder listens for its own row clicks,
 * bindData records the current ShareChannel, and onClick forwards that item to
 * adapter.dispatchShareClick.
 */
package com.bralefen.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.R;
import com.bralefen.base.BaseRVAdapter;
import com.bralefen.share.bean.ShareChannel;

class ShareTypeViewHolder extends BaseRVAdapter.BaseViewHolder<ShareChannel> implements View.OnClickListener{
	private ShareChannel shareType;
	private TextView label;
	private ImageView icon;
	final ShareTypesAdapter adapter;
	ShareTypeViewHolder(ShareTypesAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		icon = (ImageView) findView(R.id.share_type_icon);
		label = (TextView) findView(R.id.share_type_label);
        itemView.setOnClickListener(this);
	}
	@Override
	public void bindData(ShareChannel item, int absPosition) {
		// This is stored before the null check, so a null item keeps the old icon and label while
		// a tap dispatches null. item.sort serves as the drawable resource id, and a disabled row
		// does not react to taps.
		shareType = item;
		if(item!=null){
			icon.setImageResource(item.sort);
			label.setText(item.label);
			rootView.setEnabled(item.enabled);
		}
	}
	@Override
	public void onClick(View v) {
		adapter.dispatchShareClick(shareType);
	}
}
