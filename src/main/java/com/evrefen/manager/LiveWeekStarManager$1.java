package com.evrefen.manager;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.play.weekstar.bean.WeekStarGiftResultBean;

class LiveWeekStarManager$1 implements ModelRequestListener<WeekStarGiftResultBean> {
    final LiveWeekStarManager owner;

    LiveWeekStarManager$1(LiveWeekStarManager liveWeekStarManager) {
        this.owner = liveWeekStarManager;
    }

    @Override
    public void onAsyncResponse(WeekStarGiftResultBean rawBean) {
        // requesting is cleared on every path so the next fetch can start.
        this.owner.requesting.set(false);
    }

    @Override
    public void onResponse(WeekStarGiftResultBean bean) {
        this.owner.requesting.set(false);
        // A reply without gift info is treated as a failure; onFailure then schedules the next
        // fetch, so each path reschedules once.
        if (bean == null || bean.giftInfo == null) {
            onFailure(null, -1, BralefenUtils.getString(R.string.network_request_failure), bean);
            return;
        }
        this.owner.scheduleFetch();
        // Only a result for the current week-star anchor is delivered; replies for an earlier
        // anchor are dropped.
        if (!TextUtils.isEmpty(this.owner.weekStarAnchorId) && TextUtils.equals(bean.uid, this.owner.weekStarAnchorId) && this.owner.listener != null) {
            this.owner.listener.onWeekStarGift(bean);
        }
    }

    @Override
    public void onFailure(HttpError error, int errno, String msg, WeekStarGiftResultBean response) {
        this.owner.requesting.set(false);
        if (this.owner.listener != null) {
            this.owner.listener.onWeekStarGiftFailed();
        }
        this.owner.scheduleFetch();
    }
}
