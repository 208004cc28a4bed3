/*
 * Row for one payment method: bindData remembers the PayConfig and fills the background, icon and
 * name from it, and a click forwards that config's mode to the adapter's listener.
 */
package com.evrefen.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.base.BaseRVAdapter.BaseViewHolder;
import com.evrefen.R;
import com.evrefen.payment.bean.PayConfig;

/**
 * 支持方式条目的ViewHolder
 */
class PayTypeViewHolder extends BaseViewHolder<PayConfig> implements View.OnClickListener {

    final PayTypeAdapter adapter;
    private PayConfig payType;
    private View bgView;
    private ImageView typeIcon;
    private TextView typeName;

    PayTypeViewHolder(PayTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        bgView = findView(R.id.bg_view);
        typeIcon = (ImageView) findView(R.id.img_paytype_icon);
        typeName = (TextView) findView(R.id.tv_paytype_name);

    }

    @Override
    public void onClick(View v) {
        // Nothing happens if no listener is set or if the row was bound to null.
        if (adapter.listener!=null && payType!=null) {
            adapter.listener.onPayTypeSelected(payType.mode);
        }
    }

    @Override
    public void bindData(PayConfig data, int position) {
        payType = data;
        if (data!=null) {
            // The drawable in height is the row background and the one in width is the icon,
            // matching how ChargeDataProvider.getPayTypes fills them.
            bgView.setBackgroundResource(data.height);
            typeIcon.setImageResource(data.width);
            typeName.setText(data.name);
        }
    }


}
