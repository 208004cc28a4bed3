/*
 * Adapter for the payment-method list, with one PayTypeViewHolder per row; it holds the selection
 * listener that its holders call with the tapped PayConfig's mode.
 */
package com.evrefen.payment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralefen.base.BaseRVAdapter;
import com.evrefen.R;
import com.evrefen.payment.bean.PayConfig;

public class PayTypeAdapter  extends BaseRVAdapter<PayConfig> {

    /**
     * Package-visible so holders can read it; it stays null until setListener is called, and
     * clicks are ignored while it is null.
     */
    PayTypeSelectListener listener;

    public PayTypeAdapter() {
        super();
    }

    public void setListener(PayTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayTypeViewHolder(this, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_type_item, parent, false));
    }
}
