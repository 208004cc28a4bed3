/*
 * Bottom-tab item that overrides getLayoutId and initViews from CustomBaseView. getLayoutId names
 * the layout, and initViews binds the icon, label and red dot and hides the dot. XML attributes,
 * when given, then set the icon and the label.
 */
package com.evrefen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.base.CustomBaseView;
import com.evrefen.R;
import com.evrefen.StyleAttrs;

public class MainTabItemView extends CustomBaseView {

    private ImageView iconView;

    private TextView  nameView;

    private View      redDot;

    public MainTabItemView(Context context) {
        super(context);
        loadAttributes(null);
    }

    public MainTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_tab_item;
    }

    /**
     * Index 0 of the StyleAttrs.MainTabItemView array is the icon, falling back to
     * navigation_home_selector; index 1 is the label, which may be null. With null attrs nothing
     * is set. Relies on initViews having run first, since the setters dereference the bound views;
     * recycle hands the TypedArray back after use.
     */
    private void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleAttrs.MainTabItemView);
            final int iconRes = ta.getResourceId(0, R.drawable.navigation_home_selector);
            setIconResource(iconRes);
            setName(ta.getString(1));
            ta.recycle();
        }
    }

    @Override
    protected void initViews() {
        iconView = (ImageView) findViewById(R.id.img_tab_icon);
        nameView = (TextView) findViewById(R.id.tv_tab_name);
        redDot = findViewById(R.id.tab_red_dot);
        setRedDotVisible(false);
    }

    public void setIconResource(int iconResId) {
        this.iconView.setImageResource(iconResId);
    }

    public void setName(String name) {
        this.nameView.setText(name);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden dot takes no layout space.
     */
    public void setRedDotVisible(boolean visible) {
        redDot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
