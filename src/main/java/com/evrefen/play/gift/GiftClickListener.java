/*
 * Routes a tap on a gift to the owning dialog, whose selectedGift field is the shared selection
 * that getGift reads back, while getGuardian forwards to the dialog. setGift first drops
 * guard-level gifts the dialog rejects, then may switch tabs, stores the gift, toasts any previous
 * week-star title and releases every page view.
 */
package com.evrefen.play.gift;

import android.text.TextUtils;

import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.evrefen.bean.GuardianBean;
import com.evrefen.env.AppEnv;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.gift.view.GiftDataProvider;
import com.evrefen.play.gift.view.GiftPageView;

class GiftClickListener implements GiftDataProvider {

	final GiftDialog dialog;

	GiftClickListener(GiftDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * 点击礼物时更新选中的礼物
	 * @param entity
	 */
	@Override
	public void setGift(GiftInfo entity) {
		LivingLog.i("GiftDialog", "onClickGift:name:", entity.getName());
		if (entity.getGuardLevel() > 0 && !this.dialog.checkGuardLevel(entity)) {
			//不符合送礼条件-守护判断
			return;
		}
		// 切换了选择的礼物,
		if (this.dialog.selectedGift != null) {
			// Tab 1 is chosen only when a different good id replaces an existing selection, so a
			// first selection keeps the current tab.
			if (entity.getGood_id() != this.dialog.selectedGift.getGood_id()) {
				this.dialog.switchTab(1);
			}
		}
		this.dialog.selectedGift = entity;
		if(!TextUtils.isEmpty(this.dialog.selectedGift.getPrev_weekstar())){
			ToastUtils.showToast(AppEnv.getContext(),"本周礼物冠名:"+this.dialog.selectedGift.getPrev_weekstar(),true,true);
		}
		for(GiftPageView pv:this.dialog.pagerAdapter.getPageViews()){
			pv.release();
		}
	}

	@Override
	public GiftInfo getGift() {
		return this.dialog.selectedGift;
	}

	@Override
	public GuardianBean getGuardian() {
		return this.dialog.getCurrentGuardian();
	}

}
