/*
 * A popup with a single padded TextView in a bubble background that is shown below a given view.
 * The popup registers itself as its own dismiss listener, so every dismissal, whatever causes it,
 * is passed on to the OnBubbleDismissListener.
 */
package com.evrefen.play.view.bubble;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralefen.utils.DisplayUtils;
import com.evrefen.R;

/**
 * A short text in a bubble shown below a view (e.g. "followed" under the anchor's avatar), until dismissed.
 */
public class TipBubbleView extends PopupWindow implements PopupWindow.OnDismissListener {
    private final TextView textView;
    private final OnBubbleDismissListener listener;

    public TipBubbleView(Context context, OnBubbleDismissListener listener) {
        // Wrap-content size lets the popup grow or shrink with the text.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.tip_bubble_bg);
        int padding = DisplayUtils.dip2px(8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(context.getResources().getColor(R.color.res_text_primary));
        setContentView(textView);
        // Calling setOnDismissListener again would replace this and cut off the forwarded
        // callback.
        setOnDismissListener(this);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * The bubble is placed under the anchor's bottom-left corner.
     */
    public void showAt(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void onDismiss() {
        // A null listener is allowed, and dismissal then does nothing more.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
