package com.evrefen.play.gift;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;

import com.bralefen.utils.LivingLog;

/**
 * 监听Flinger,抬手的时候判断需要滑动多少
 */
public class PagingScrollHelper$MyOnFlingListener extends RecyclerView.OnFlingListener {

    final PagingScrollHelper helper;

    public PagingScrollHelper$MyOnFlingListener(PagingScrollHelper pagingScrollHelper) {
        super();
        this.helper = pagingScrollHelper;
    }

    /**
     * Consumes the fling while paging is active. Only the sign of the velocity counts: negative
     * moves back one page, positive moves forward one, and zero snaps back to the start page.
     * Example: start page 2, width 300, positive velocity gives target 900.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (helper.orientation == PagingScrollHelper$ORIENTATION.NULL) {
            return false;
        }
        int target;
        int current_page = helper.getStartPage();
        int scrollDistance;
        if (helper.orientation == PagingScrollHelper$ORIENTATION.VERTICAL) {
            scrollDistance = helper.offsetY;
            if (velocityY < 0) {
                current_page -= 1;
            } else if (velocityY > 0) {
                current_page += 1;
            }
            target = current_page * helper.recyclerView.getHeight();
        } else {
            scrollDistance = helper.offsetX;
            if (velocityX < 0) {
                current_page -= 1;
            } else if (velocityX > 0) {
                current_page += 1;
            }
            target = current_page * helper.recyclerView.getWidth();
        }
        // Flinging back from page 0 would give page -1, so the target is held at 0.
        if (target < 0) {
            target = 0;
        }
        LivingLog.i(PagingScrollHelper.TAG, "onFling:mStartX:", helper.startX, "startPoint:", scrollDistance, "endPoint:", target);
        // One animator is shared. A later fling cancels it and restarts from the current offset,
        // so the 200 ms snap always starts where the list is.
        if (helper.animator == null) {
            helper.animator = ValueAnimator.ofInt(scrollDistance, target);
            helper.animator.setDuration(200);
            helper.animator.addUpdateListener(new PagingAnimatorUpdateListener(helper));
            helper.animator.addListener(new PagingAnimatorEndListener(this));
        } else {
            helper.animator.cancel();
            helper.animator.setIntValues(scrollDistance, target);
        }
        helper.animator.start();
        return true;
    }

}
