/*
 * Binds one first-recharge gift row: the drawable id in code becomes the icon, and name and detail
 * are shown on two lines of one text view.
 */
package com.evrefen.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.base.BaseRVAdapter.BaseViewHolder;
import com.evrefen.R;
import com.evrefen.payment.bean.PaymentMeta;

class FirstPayGiftViewHolder extends BaseViewHolder<PaymentMeta> {

    private ImageView giftIcon;
    private TextView descText;
    final FirstPayGiftsAdapter adapter;
    public FirstPayGiftViewHolder(FirstPayGiftsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        giftIcon = (ImageView) findView(R.id.img_gift_icon);
        descText = (TextView) findView(R.id.tv_gift_desc);
    }

    @Override
    public void bindData(PaymentMeta data, int position) {
        giftIcon.setImageResource(data.code);
        // For example, name "x10" and detail "毛线球" show as "x10" above "毛线球".
        descText.setText(String.format("%s\n%s", data.name, data.detail));
    }
}
