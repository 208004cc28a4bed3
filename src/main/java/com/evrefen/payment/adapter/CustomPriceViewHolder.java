/*
 * Row for the entry where the user types their own amount. Clicking it asks the adapter to select
 * this item, clears the input and posts a task that opens the soft keyboard. Every text edit is
 * written straight into the bound item's rmb as raw, unchecked text. The selected flag set by the
 * adapter decides, on the next bind, whether the input is shown and enabled.
 */
package com.evrefen.payment.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralefen.base.BaseRVAdapter.BaseViewHolder;
import com.evrefen.R;
import com.evrefen.payment.bean.ChargePackItem;

/**
 * 自定义金额充值的条目
 */
class CustomPriceViewHolder extends BaseViewHolder<ChargePackItem> implements TextWatcher,View.OnClickListener {
    EditText priceInput;
    private TextView unitText;
    private ChargePackItem item;
    final PaymentAdapter adapter;
    /**
     * One task per holder, so repeated clicks post the same Runnable.
     */
    private Runnable keyboardTask = new ShowKeyboardTask(this);


    CustomPriceViewHolder(PaymentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        priceInput = (EditText) findView(R.id.et_custom_price);
        priceInput.addTextChangedListener(this);
        unitText = (TextView) findView(R.id.tv_price_unit);
    }

    @Override
    public void bindData(ChargePackItem data, int position) {
        // Kept even when data is null, so later clicks and edits act on whatever was last bound.
        item = data;
        if (data == null) {
            return ;
        }
        itemView.setSelected(data.selected);
        priceInput.setVisibility(data.selected ? View.VISIBLE : View.GONE);
        priceInput.setEnabled(data.selected);
        if (data.selected) {
            unitText.setText(R.string.payment_item_unit);
        } else {
            unitText.setText(R.string.payment_item_other_price);
        }
    }

    @Override
    public void onClick(View view) {
        adapter.setSelectedPack(item);
        priceInput.setEnabled(true);
        priceInput.setText("");
        // Must follow setText(""), which fires onTextChanged and sets rmb to ""; this line then
        // resets it to "0".
        item.rmb = "0";
        // Deferred to a later main-thread message instead of running inside the click.
        adapter.MAIN_HANDLER.post(keyboardTask);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        item.rmb = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
