/*
 * Relative layout with the code and XML constructors; its init step adds nothing, so it starts
 * with no children.
 */
package com.evrefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LiveTypeView extends RelativeLayout {
    public LiveTypeView(Context context) {
        super(context);
        initView(context);
    }

    public LiveTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
    }
}
