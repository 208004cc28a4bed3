/*
 * Builds one 14sp text view with the app's empty message and secondary text colour in the
 * constructor and centres it in the frame; the text is fixed, with no setter.
 */
package com.bralefen.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evrefen.R;

/**
 * The "nothing here" placeholder of a list: a centred line of text.
 */
public class ViewEmpty extends FrameLayout {

    public ViewEmpty(Context context) {
        // Passes null attributes so the text view is built in one place.
        this(context, null);
    }

    public ViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText(R.string.ui_empty);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(getResources().getColor(R.color.ui_text_secondary));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
