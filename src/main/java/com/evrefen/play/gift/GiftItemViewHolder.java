/*
 * Binds one gift cell and forwards taps to the adapter's data provider. bindData draws the name,
 * price, icon, selection background, guard lock and week-star corner mark. Selection and lock are
 * read live from the provider, so a rebind after setGift shows the new choice. A click passes the
 * last bound gift to setGift.
 */
package com.evrefen.play.gift;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bralefen.base.BaseRVAdapter;
import com.bralefen.utils.BralefenUtils;
import com.engine.imageloader.ImageLoader;
import com.evrefen.R;
import com.evrefen.play.gift.Info.GiftInfo;

/**
 * 礼物列表的ViewHolder
 */
class GiftItemViewHolder extends BaseRVAdapter.BaseViewHolder<GiftInfo> implements View.OnClickListener{

	final GiftAdapter adapter;

	GiftItemViewHolder(GiftAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		itemView.setOnClickListener(this);
		this.nameView = (TextView) itemView.findViewById(R.id.tv_gift_name);
		this.priceView = (TextView) itemView.findViewById(R.id.tv_gift_price);
		this.iconView = (SimpleDraweeView) itemView.findViewById(R.id.img_gift_icon);
		this.lockView = itemView.findViewById(R.id.img_lock);
		// Lock and corner mark start hidden; bindData sets both for each non-null gift, but an
		// empty slot leaves them as they were.
		lockView.setVisibility(View.GONE);
		cornerView = findView(R.id.img_weekstar_cornermark);
		cornerView.setVisibility(View.GONE);
		containerView = itemView.findViewById(R.id.gift_item_container);
	}

	private GiftInfo currentGift;

	private TextView nameView;
	private TextView priceView;
	private SimpleDraweeView iconView;
	private View lockView;
	private View cornerView;
	private View containerView;

	@Override
	public void bindData(GiftInfo item, int index) {
		// Stored before the null check; a later click on an empty slot is ignored in onClick.
		currentGift = item;
		if(item == null) {
			return;
		}
		containerView.setBackgroundResource(isSelected(item) ? R.drawable.shape_gift_item_select : R.drawable.shape_transparent);
		nameView.setText(String.valueOf(item.getName()).trim());
		// Package gifts show the owned amount through the gift_price string resource; other gifts
		// show the raw price number.
		priceView.setText( item.isPackageGift() ? BralefenUtils.getString(R.string.gift_price, String.valueOf(item.getAmount())) : String.valueOf(item.getPrice()));
		ImageLoader.getInstance().displayImage(iconView, item.getPng_url());
		lockView.setVisibility(item.getGuardLevel() > 0 && isGuardLocked(item)?View.VISIBLE:View.GONE);
		cornerView.setVisibility(item.isWeekStarGoods()?View.VISIBLE:View.GONE);
	}

	private boolean isGuardLocked(GiftInfo item) {
		// Locked when there is no guardian or the gift needs a higher level, e.g. gift level 3
		// against guardian level 2.
		return this.adapter.dataProvider.getGuardian() ==null || item.getGuardLevel() > this.adapter.dataProvider.getGuardian().guardLevel;
	}

	private boolean isSelected(GiftInfo gift) {
		return this.adapter.dataProvider != null && gift != null && this.adapter.dataProvider.getGift()!=null
				&& this.adapter.dataProvider.getGift().getGood_id() == gift.getGood_id();
	}

	@Override
	public void onClick(View v) {
		if(this.adapter.dataProvider!=null && currentGift != null){
			this.adapter.dataProvider.setGift(currentGift);
		}
	}

}
