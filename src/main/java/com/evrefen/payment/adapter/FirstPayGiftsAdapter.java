/*
 * Adapter for a list of first-recharge gifts, such as the List<PaymentMeta> that
 * ChargeDataProvider.getFirstPayGifts returns; it has a single view type and inflates
 * firstpay_gift_item for each row.
 */
package com.evrefen.payment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralefen.base.BaseRVAdapter;
import com.evrefen.R;
import com.evrefen.payment.bean.PaymentMeta;

public class FirstPayGiftsAdapter extends BaseRVAdapter<PaymentMeta>{

    public FirstPayGiftsAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FirstPayGiftViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.firstpay_gift_item, parent, false));
    }
}
