/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library): its text footer, under the shrunk names the app calls (e(int) = text size in sp).
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.e;

/**
 * A line of text below the content that tells whether letting go will load more.
 */
public class ClassicsFooter extends TextView implements e {

    static final String PULL_TEXT = "上拉加载更多";
    static final String RELEASE_TEXT = "释放立即加载";

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setTextColor(0xFF666666);
        setText(PULL_TEXT);
    }

    /**
     * Sets the text size, in sp.
     */
    public ClassicsFooter e(int sizeSp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        setText(percent >= 1f ? RELEASE_TEXT : PULL_TEXT);
    }
}
