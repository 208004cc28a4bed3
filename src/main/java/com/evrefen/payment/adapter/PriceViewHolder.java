/*
 * Row for a fixed-price pack: bindData shows the pack's rmb and amount through the adapter's
 * formatters and reflects its selected flag. A click selects this pack through the adapter and
 * hides the soft keyboard, which the custom-amount row may have opened.
 */
package com.evrefen.payment.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bralefen.base.BaseRVAdapter.BaseViewHolder;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.payment.bean.ChargePackItem;

/**
 * 固定金额充值的条目
 */
class PriceViewHolder extends BaseViewHolder<ChargePackItem> implements View.OnClickListener{


    final PaymentAdapter adapter;
    private ChargePackItem item;
    private TextView priceText;
    private TextView virtualPriceText;

    PriceViewHolder(PaymentAdapter adapter,View itemView) {
        super(itemView);
        this.adapter =adapter;
        itemView.setOnClickListener(this);
        priceText = (TextView) findView(R.id.tv_price);
        virtualPriceText = (TextView) findView(R.id.tv_virtual_price);
    }

    @Override
    public void bindData(ChargePackItem data, int position) {
        item =data;
        if (data ==null) {
            return;
        }
        itemView.setSelected(data.selected);
        priceText.setText(adapter.formatPrice(data.rmb));
        virtualPriceText.setText(adapter.formatVirtualPrice(data.amount));
    }

    @Override
    public void onClick(View view) {
        adapter.setSelectedPack(item);
        // The cast requires the row's context to be an Activity; any other context throws
        // ClassCastException.
        Utils.hideSoftInputForce((Activity) itemView.getContext(), itemView.getWindowToken());
    }
}
