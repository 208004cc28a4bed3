/*
 * Agreement view reused from registration for payment. After the parent builds its views it swaps
 * in the payment terms text, and a click opens the payment terms screen.
 */
package com.evrefen.payment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bralefen.user.view.RegisterAgreementView;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;

public class PaymentAgreementView extends RegisterAgreementView {


    public PaymentAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupView() {
        super.setupView();
        setAgreementText(BralefenUtils.getString(R.string.payment_terms));

    }

    @Override
    protected void onAgreementClick() {
        ActivityNavigator.startPaymentTerms(getContext());
    }
}
