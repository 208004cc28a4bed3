package com.bralefen.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout built from a layout file: the constructor inflates getLayoutId() into this
 * view and then calls initViews(). Both run inside the super constructor, so subclass fields with
 * initializers are assigned only after initViews() returns.
 */
public abstract class CustomBaseView extends RelativeLayout {

    public CustomBaseView(Context context) {
        this(context, null);
    }

    public CustomBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
    }

    /**
     * The layout inflated into this view.
     */
    protected abstract int getLayoutId();

    /**
     * Looks up the inflated children.
     */
    protected abstract void initViews();
}
