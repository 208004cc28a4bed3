/*
 * Moves the panel with its view animator between an offset of its own height and zero: showMenu
 * makes it visible first and defers the slide until layout gives it a height, and hideMenu makes
 * it invisible only once the slide down has finished.
 */
package com.bralefen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * A menu panel that slides up from below its own bottom edge on showMenu and back down on
 * hideMenu, over the set durations.
 */
public class MenuRelativeLayout extends RelativeLayout {

    private long showDuration = 300;
    private long hideDuration = 200;

    public MenuRelativeLayout(Context context) {
        super(context);
    }

    public MenuRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowDuration(long duration) {
        this.showDuration = duration;
    }

    public void setHideDuration(long duration) {
        this.hideDuration = duration;
    }

    public void showMenu() {
        setVisibility(View.VISIBLE);
        // A height of zero means no layout pass yet, so sliding from getHeight() would start at
        // rest and show no movement.
        if (getHeight() == 0) {
            // Not laid out yet: start the slide once the height is known.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the slide starts once rather than on every later frame.
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    slideIn();
                    return true;
                }
            });
        } else {
            slideIn();
        }
    }

    private void slideIn() {
        // Cancelling a running hide first keeps its end action from making the panel invisible
        // after it has been shown again.
        animate().cancel();
        setTranslationY(getHeight());
        animate().translationY(0).setDuration(showDuration).setListener(null).start();
    }

    public void hideMenu() {
        animate().cancel();
        animate().translationY(getHeight()).setDuration(hideDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.INVISIBLE);
            }
        }).start();
    }
}
