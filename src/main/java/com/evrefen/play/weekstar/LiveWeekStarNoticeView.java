/*
 * A TextView on the activity pager that shows the week-star gift's name when the gift arrives and
 * the plain week-star title when the request fails.
 */
package com.evrefen.play.weekstar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.manager.LiveWeekStarManager;
import com.evrefen.play.weekstar.bean.WeekStarGiftResultBean;

/**
 * The activity pager's week-star page: the room anchor's week-star gift.
 */
public class LiveWeekStarNoticeView extends TextView implements LiveWeekStarManager.WeekStarListener {
    private String roomId;

    public LiveWeekStarNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void onWeekStarGift(WeekStarGiftResultBean bean) {
        // The bean's giftInfo must not be null here, because its name is read without a check.
        setText(getContext().getString(R.string.weekstar_gift, bean.giftInfo.getName()));
    }

    @Override
    public void onWeekStarGiftFailed() {
        setText(R.string.weekstar_title);
    }
}
