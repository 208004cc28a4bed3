package com.evrefen.play.weekstar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evrefen.bean.WeekStarResultBean;

/**
 * The banner that announces a week-star result over the room.
 */
public class WeekStarResultBannerView extends TextView {

    public WeekStarResultBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hidden until a result arrives. */
    public void init() {
        setVisibility(GONE);
    }

    public void showResult(WeekStarResultBean result) {
        setText(result.msg);
        setVisibility(VISIBLE);
    }
}
