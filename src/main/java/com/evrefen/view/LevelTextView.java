/*
 * Draws a level badge as a text view. The background drawable is picked from the badge type and
 * the level, and padding and text size are scaled from two base sizes read from XML.
 * initAttributes sets those base sizes and the default look. setLevel then recomputes background,
 * padding, gravity, size, bold typeface and text on every call.
 */
package com.evrefen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.evrefen.R;
import com.evrefen.StyleAttrs;
import com.evrefen.common.DinFontHelper;

public class LevelTextView extends AppCompatTextView{

    /**
     * Badge kinds passed to setLevel. Users and hosts get level-banded images, while official and
     * field-control badges get a single image each.
     */
    public static final int TYPE_USER=0;
    public static final int TYPE_HOST=1;
    public static final int TYPE_OFFICIAL=2;
    public static final int TYPE_FIELD_CONTROL=3;

    //默认参数
    private float basePaddingStart;
    private float baseHeight;

    /**
     * Fractions of the base sizes: padding start is half the base padding, text size is 70% of the
     * base height and bottom padding is 8% of it.
     */
    private float paddingRatio =0.5f;
    private float textSizeRatio =0.7f;
    private float bottomPaddingRatio=0.08f;

    public LevelTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public LevelTextView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs){
        setBackgroundResource(R.drawable.nlevel_1);
        setTextColor(getResources().getColor(R.color.white));
        //设置默认字体
        DinFontHelper.applyDinBold(this);

        if (attrs != null) {
            // Index 0 of the styleable is the base padding start and index 1 the base height, both
            // read as pixel dimensions.
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleAttrs.levelTextView,
                    0/*defStyleAttr*/, 0/*defStyleRes*/);
            // Defaults are 90 and 45 px when the attribute is absent. Without any attrs the same
            // defaults apply.
            basePaddingStart = a.getDimension(0,90F);
            baseHeight = a.getDimension(1,45f);
            a.recycle();
        } else {
            basePaddingStart = 90F;
            baseHeight = 45f;
        }

    }

    public void setLevel(int type,int myLevel){
        // Stays at the first user image for an unknown type.
        int bgResId=R.drawable.nlevel_1;

        switch (type){
            case TYPE_USER:
                // Levels fall into bands of five: below 6 uses image 1, 6 to 10 image 2, and so on
                // up to 56 to 60 for image 12, while 61 or more stays on 12. For example, level 23
                // falls in 21 to 25 and gets image 5, and a negative level gets image 1.
                bgResId=(myLevel < 6)  ? R.drawable.nlevel_1
                        : (myLevel < 11) ? R.drawable.nlevel_2
                        : (myLevel < 16) ? R.drawable.nlevel_3
                        : (myLevel < 21) ? R.drawable.nlevel_4
                        : (myLevel < 26) ? R.drawable.nlevel_5
                        : (myLevel < 31) ? R.drawable.nlevel_6
                        : (myLevel < 36) ? R.drawable.nlevel_7
                        : (myLevel < 41) ? R.drawable.nlevel_8
                        : (myLevel < 46) ? R.drawable.nlevel_9
                        : (myLevel < 51) ? R.drawable.nlevel_10
                        : (myLevel < 56) ? R.drawable.nlevel_11
                        : (myLevel < 61) ? R.drawable.nlevel_12 : R.drawable.nlevel_12;
                break;
            case TYPE_HOST:
                bgResId=(myLevel < 6)  ? R.drawable.nlevel_host_1
                        : (myLevel < 11) ? R.drawable.nlevel_host_2
                        : (myLevel < 16) ? R.drawable.nlevel_host_3
                        : (myLevel < 21) ? R.drawable.nlevel_host_4
                        : (myLevel < 26) ? R.drawable.nlevel_host_5
                        : (myLevel < 31) ? R.drawable.nlevel_host_6
                        : (myLevel < 36) ? R.drawable.nlevel_host_7
                        : (myLevel < 41) ? R.drawable.nlevel_host_8
                        : (myLevel < 46) ? R.drawable.nlevel_host_9
                        : (myLevel < 51) ? R.drawable.nlevel_host_10
                        : (myLevel < 56) ? R.drawable.nlevel_host_11
                        : (myLevel < 61) ? R.drawable.nlevel_host_12 : R.drawable.nlevel_host_12;
                break;
            case TYPE_OFFICIAL:
                bgResId=R.drawable.nlevel_official;
                break;
            case TYPE_FIELD_CONTROL:
                bgResId=R.drawable.fieldcontrol_icon;
                break;
        }

        setBackgroundResource(bgResId);
        // With the default sizes, padding start is 90 × 0.5 = 45 px, bottom padding is 45 × 0.08 =
        // 3.6 truncated to 3 px, and text size is 45 × 0.7 = 31.5 px.
        int mPaddingStart = (int)(basePaddingStart * paddingRatio);
        setPadding(mPaddingStart,0,0, (int)(baseHeight*bottomPaddingRatio));
        setGravity(Gravity.CENTER_VERTICAL);
        //设置基础大小
        setTextSize(TypedValue.COMPLEX_UNIT_PX,baseHeight*textSizeRatio);
        TextPaint paint = getPaint();
        // On every call, the paint's typeface is replaced by the default bold, overriding the font
        // set in initAttributes.
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // A negative level shows no number.
        setText(myLevel < 0 ? "" : String.valueOf(myLevel));
    }

}
