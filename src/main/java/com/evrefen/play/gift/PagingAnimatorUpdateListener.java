/*
 * Turns each animated absolute offset into a relative scrollBy on the RecyclerView. For example,
 * value 720 with offsetX 600 scrolls by 120, and onScrolled then raises offsetX to 720.
 */
package com.evrefen.play.gift;

import android.animation.ValueAnimator;

class PagingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final PagingScrollHelper helper;

	PagingAnimatorUpdateListener(PagingScrollHelper pagingScrollHelper) {
		this.helper = pagingScrollHelper;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int value = (Integer) animation.getAnimatedValue();
		if (this.helper.orientation == PagingScrollHelper.ORIENTATION.VERTICAL) {
			int scrollby = value - this.helper.offsetY;
			this.helper.recyclerView.scrollBy(0, scrollby);
		} else {
			int scrollby = value - this.helper.offsetX;
			this.helper.recyclerView.scrollBy(scrollby, 0);
		}
	}

}
