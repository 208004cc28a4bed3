/*
 * A title bar with a back icon, a title and a right-hand text action. The layout id and view setup
 * are given to CustomBaseView through getLayoutId and initViews. Back taps go to a SimpleCallback
 * when one is set; otherwise they finish the hosting Activity if the context is one. Right-text
 * taps call refresh on a Refreshable. The setters act directly on the views, so initViews must
 * have run before they are used.
 */
package com.evrefen.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.base.CustomBaseView;
import com.evrefen.R;

public class TopBarView extends CustomBaseView implements View.OnClickListener {

    private TextView titleText, rightText;
    private ImageView backButton;
    private SimpleCallback backListener;
    private Refreshable rightListener;

    public TopBarView(Context context) {
        super(context);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_top_bar;
    }

    /**
     * Both clickable views share this view as their click listener, so onClick tells them apart by
     * id.
     */
    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.txt_title);
        rightText = (TextView) findViewById(R.id.txt_right);
        rightText.setOnClickListener(this);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    /**
     * Hidden views use GONE, so they take no space in the bar.
     */
    public void setBackVisible(boolean visible) {
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightVisible(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A disabled right text does not deliver clicks, so onClick never reaches the refresh call for
     * it.
     */
    public void setRightEnabled(boolean enabled) {
        rightText.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // A set back listener fully replaces the default finish behaviour.
                if (backListener != null) {
                    backListener.onComplete();
                } else {
                    // 如果上下文是 Activity，尝试关闭它
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
                break;
            case R.id.txt_right:
                // Without a right listener the tap is ignored.
                if (rightListener != null) {
                    rightListener.refresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passing null restores the default back behaviour of finishing the Activity.
     */
    public void setBackListener(SimpleCallback listener) {
        this.backListener = listener;
    }

    public void setRightListener(Refreshable listener) {
        this.rightListener = listener;
    }
}
