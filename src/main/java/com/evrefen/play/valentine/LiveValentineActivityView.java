/*
 * A plain TextView used as the activity pager's valentine page, with only the constructor that
 * layout inflation calls.
 */
package com.evrefen.play.valentine;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The activity pager's valentine page.
 */
public class LiveValentineActivityView extends TextView {

    public LiveValentineActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
