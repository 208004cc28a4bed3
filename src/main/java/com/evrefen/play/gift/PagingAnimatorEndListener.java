/*
 * Runs when a paging animation finishes. It reports the settled page to the helper's page listener
 * if one is set and stops any leftover scroll. It then makes the current offsets the new start
 * offsets, so the next fling counts from this page.
 */
package com.evrefen.play.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PagingAnimatorEndListener extends AnimatorListenerAdapter {

	final PagingScrollHelper.MyOnFlingListener flingListener;

	PagingAnimatorEndListener(PagingScrollHelper.MyOnFlingListener myOnFlingListener) {
		super();
		this.flingListener = myOnFlingListener;
	}

	// 滚动完成后通知当前页，停止mRC的滚动并记录起始偏移
	@Override
	public void onAnimationEnd(Animator animation) {
		if (this.flingListener.helper.pageListener != null) {
			this.flingListener.helper.pageListener.onPageSelected(this.flingListener.helper.getCurrentPage());
		}
		this.flingListener.helper.recyclerView.stopScroll();
		this.flingListener.helper.startY = this.flingListener.helper.offsetY;
		this.flingListener.helper.startX = this.flingListener.helper.offsetX;
	}

}
