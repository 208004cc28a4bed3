/*
 * Draws one dot per page and rebuilds every dot on each updateIndicator call. Dot sizes set
 * through setDotSize take effect only at the next update.
 */
package com.evrefen.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.evrefen.R;

/**
 * One dot per page, the current page's dot drawn wide and selected.
 */
public class ViewPagerDotIndicator extends LinearLayout {
    private int dotSize = 10;
    private int selectedWidth = 20;

    public ViewPagerDotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** The dots' size and the selected dot's width, in pixels. */
    public void setDotSize(int dotSize, int selectedWidth) {
        this.dotSize = dotSize;
        this.selectedWidth = selectedWidth;
    }

    public void updateIndicator(int current, int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // With the defaults, count 3 and current 1 give dots of 10x10, 20x10 and 10x10 pixels,
            // each with 5 pixels of margin on both sides, 70 pixels wide in total. A current
            // outside 0 to count-1 selects no dot, and a count of 0 leaves the strip empty.
            LayoutParams lp = new LayoutParams(i == current ? selectedWidth : dotSize, dotSize);
            lp.leftMargin = dotSize / 2;
            lp.rightMargin = dotSize / 2;
            dot.setBackgroundResource(R.drawable.gift_indicator_dot);
            dot.setSelected(i == current);
            addView(dot, lp);
        }
    }
}
