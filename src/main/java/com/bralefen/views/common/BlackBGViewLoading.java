/*
 * Builds the whole overlay in code in the constructor: a vertical panel holding a 36dp spinner
 * above a line of text, centred in the frame; setLoadingText only swaps that line's text.
 */
package com.bralefen.views.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrefen.R;

/**
 * A blocking loading overlay: a dark panel with a spinner and a line of text, centred over the
 * view's area. Touches on the overlay go no further.
 */
public class BlackBGViewLoading extends FrameLayout {

    private final TextView loadingText;

    /**
     * Passes a null attribute set so both constructors share the one that builds the panel.
     */
    public BlackBGViewLoading(Context context) {
        this(context, null);
    }

    public BlackBGViewLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes the frame consume touches, so views under the overlay get none.
        setClickable(true);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundResource(R.drawable.ui_loading_panel_bg);
        int padding = dp(16);
        panel.setPadding(padding, padding, padding, padding);
        // The minimum width keeps the panel from shrinking to the spinner's size when the text is
        // short.
        panel.setMinimumWidth(dp(120));
        panel.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(36), dp(36)));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        loadingText.setText(R.string.ui_loading);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(8);
        panel.addView(loadingText, textParams);
        addView(panel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    /**
     * Converts density-independent pixels to pixels for this display, truncating; e.g. 16 at a
     * density of 1.5 gives 24.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
