/*
 * Adds a single wrap-content spinner in the constructor and centres it through the frame's
 * gravity; the view holds no other state or methods.
 */
package com.bralefen.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner centred in the view's area, shown while content loads.
 */
public class CommonLoadingView extends FrameLayout {

    public CommonLoadingView(Context context) {
        // Passes null attributes so the spinner is added in one place.
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
