/*
 * A plain ViewPager subclass with the two standard constructors, one for code and one for layout
 * inflation, and no behaviour of its own.
 */
package com.evrefen.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the cycling banners.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
