package com.evrefen.play.gift;

import android.support.v7.widget.RecyclerView;

import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.evrefen.env.AppEnv;

/**
 * Keeps the helper's offsets in step with scrolling and snaps to a page when scrolling stops.
 */
public class PagingScrollHelper$MyOnScrollListener extends RecyclerView.OnScrollListener {

	final PagingScrollHelper helper;

	public PagingScrollHelper$MyOnScrollListener(PagingScrollHelper pagingScrollHelper) {
		super();
		this.helper = pagingScrollHelper;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// A drag of more than half a page goes to the next page in that direction, and anything
		// shorter returns to the start page. Example: width 300, a drag of 160 moves on and 140
		// goes back. Only the sign of the ±1000 velocity matters.
		if (newState == RecyclerView.SCROLL_STATE_IDLE && this.helper.orientation != PagingScrollHelper$ORIENTATION.NULL) {
			// 注意要判断是否需要回滚。否则就会出现乱滚动的现象。
			boolean needScroll;
			int velocityX = 0, velocityY = 0;
			if (this.helper.orientation == PagingScrollHelper$ORIENTATION.VERTICAL) {
				needScroll = Math.abs(this.helper.offsetY - this.helper.startY) > recyclerView.getHeight() / 2;
				velocityY = needScroll ? ((this.helper.offsetY - this.helper.startY) < 0 ? -1000 : 1000) : 0;
			} else {
				needScroll = Math.abs(this.helper.offsetX - this.helper.startX) > recyclerView.getWidth() / 2;
				velocityX = needScroll ? ((this.helper.offsetX - this.helper.startX) < 0 ? -1000 : 1000) : 0;
			}
			this.helper.flingListener.onFling(velocityX, velocityY);
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// Every scroll lands here, including the animator's own scrollBy calls, so these offsets
		// are the one record of position.
		this.helper.offsetY += dy;
		this.helper.offsetX += dx;
		// Debug-only checks. They log or toast and change no state.
		if (LivingLog.isDebug()) {
			LivingLog.i(PagingScrollHelper.TAG, "onScrolled:dx:", dx, "mOffsetX:", this.helper.offsetX);
			if (this.helper.recyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager) {
				int offsetX = ((HorizontalPageLayoutManager) this.helper.recyclerView.getLayoutManager()).getOffsetX();
				boolean equal = offsetX == this.helper.offsetX;
				LivingLog.i(PagingScrollHelper.TAG, "onScrolled:LayoutManger:offsetX:", offsetX, "mOffsetX:", this.helper.offsetX, "equals:", equal);
			}
			if (dx < -this.helper.recyclerView.getWidth()) {
				ToastUtils.showToast(AppEnv.getContext(), "dx过大异常:dx:" + dx);
			}
		}
	}

}
