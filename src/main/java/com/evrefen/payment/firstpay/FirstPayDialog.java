/*
 * Shows a dialog with a value line and a grid of gifts taken from ChargeDataProvider for a given
 * amount, closed by its confirm button or a touch outside. The constructor sets the layout before
 * looking up views. showFirstPayValue must then be called to fill in the text, choose the column
 * count and attach a fresh adapter.
 */
package com.evrefen.payment.firstpay;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bralefen.dialog.CustomDialog;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.payment.adapter.FirstPayGiftsAdapter;
import com.evrefen.payment.data.ChargeDataProvider;
import com.evrefen.recylerview.GridItemDecoration;

public class FirstPayDialog extends CustomDialog {
    private TextView catfoodValueView;
    private RecyclerView giftsView;

    public FirstPayDialog(Context context) {
        super(context);
        // The content view must be set before initViews, because findViewById finds nothing until
        // a layout is in place.
        setContentView(getLayoutId());
        initDialog(context);
        initViews();
    }

    private void initViews() {
        catfoodValueView = (TextView) findViewById(R.id.tv_catfood_value);
        giftsView = (RecyclerView) findViewById(R.id.rv_firstpay_gifts);
        giftsView.addItemDecoration(new GridItemDecoration(0, 0, 0, 0));
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    private int getLayoutId() {
        return R.layout.dialog_firstpay_gift;
    }

    /**
     * Both the gift lookup and the span count use amount / 10 with integer division; for example,
     * 995 gives 99 and three columns, while 1000 gives 100 and four. Each call replaces the layout
     * manager and the adapter.
     */
    public void showFirstPayValue(long amount) {
        catfoodValueView.setText(
                BralefenUtils.getString(R.string.payment_firstpay_catfood_value, amount));
        giftsView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount(amount)));
        FirstPayGiftsAdapter adapter = new FirstPayGiftsAdapter();
        giftsView.setAdapter(adapter);
        adapter.setData(ChargeDataProvider.getFirstPayGifts(amount / 10));
    }

    private int getSpanCount(long amount) {
        return amount / 10 < 100 ? 3 : 4;
    }

    @Override
    public void onClick(View v) {
        // CustomDialog handles the click first, then the confirm button closes the dialog.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        // Returns true to the base dialog's touch-outside check.
        return true;
    }
}
