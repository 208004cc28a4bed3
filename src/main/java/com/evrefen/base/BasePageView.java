/*
 * Abstract RelativeLayout page whose layout is inflated on demand through inflate2 rather than in
 * a constructor. Subclasses supply the layout id, view setup, listeners and refresh. inflate2 only
 * does work the first time, so a pager can call it each time the page is shown.
 */
package com.evrefen.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BasePageView extends RelativeLayout {

    /**
     * Whether the layout has been inflated.
     */
    private AtomicBoolean inflated = new AtomicBoolean(false);

    public BasePageView(final Context context) {
        super(context);
    }

    public BasePageView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePageView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    /**
     * Inflates the layout of the {@link BasePageView} once and initializes its views and listeners.
     *
     * @param parent context used for inflating
     */
    public void inflate2(final Context parent) {
        if (!inflated.get()) {
            LayoutInflater inflater = LayoutInflater.from(parent);
            // Attaches the inflated layout to this view itself, so the page is its own container.
            inflater.inflate(getLayoutId(), this, true);
            // Views are set up before listeners so initListeners can use them; the flag is set
            // only after both have run.
            initViews();
            initListeners();
            inflated.set(true);
        }
    }

    protected boolean isInflated() {
        return inflated.get();
    }

    public abstract void refresh();
}
