package com.bralefen.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;

/**
 * A line of agreement text; a tap opens the agreement. Subclasses change the text in setupView and
 * the target in onAgreementClick.
 */
public class RegisterAgreementView extends TextView implements View.OnClickListener {

    public RegisterAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    protected void setupView() {
        setAgreementText(BralefenUtils.getString(R.string.register_agreement));
        setOnClickListener(this);
    }

    public void setAgreementText(String text) {
        setText(text);
    }

    protected void onAgreementClick() {
        ActivityNavigator.startWebPage(getContext(), BralefenUtils.getAgreementUrl());
    }

    @Override
    public void onClick(View v) {
        onAgreementClick();
    }
}
