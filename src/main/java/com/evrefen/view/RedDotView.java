/*
 * Red badge that shows a count in a bold Din typeface. setCount writes the number, and onAction
 * blanks the text while leaving the badge's visibility as it was.
 */
package com.evrefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrefen.R;
import com.evrefen.common.DinFontHelper;

public class RedDotView extends RelativeLayout implements ActionListener {

    private TextView countText;

    public RedDotView(Context context) {
        super(context);
        initView(context);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_red_dot, this);
        countText = (TextView) findViewById(R.id.red_txt);
        countText.setTypeface(DinFontHelper.getDinBold(context));
    }

    /**
     * Any int is shown as it is, e.g. 0 shows 0 and -3 shows -3; nothing here hides the badge or
     * caps large counts.
     */
    public void setCount(int value) {
        countText.setText(String.valueOf(value));
    }

    @Override
    public void onAction() {
        countText.setText("");
    }

}
