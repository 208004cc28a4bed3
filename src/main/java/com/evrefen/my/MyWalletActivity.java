/*
 * Wallet screen that first shows the last balance saved in `PreferenceManager`, then requests the
 * current balance and replaces the text when a non-null reply arrives. Three rows open the consume
 * history, payment history and earnings screens through `ActivityNavigator`.
 */
package com.evrefen.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralefen.base.BaseActivity;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.BralefenUtils;
import com.evrefen.R;
import com.evrefen.payment.PaymentHelper;
import com.evrefen.payment.bean.BalanceBean;
import com.evrefen.view.TopBarView;

public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView balanceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        TopBarView topBar = findViewById(R.id.top_bar);
        topBar.setTitle("我的钱包");
        topBar.setRightVisible(false);

        balanceView = findViewById(R.id.tv_balance);

        findViewById(R.id.consume_history).setOnClickListener(this);
        findViewById(R.id.payment_history).setOnClickListener(this);
        findViewById(R.id.my_earnings).setOnClickListener(this);

        // Showing the cached value first keeps the field filled while the request is in flight;
        // `loadBalance` overwrites it later.
        showBalance(PreferenceManager.getLastBalance());

        loadBalance();
    }

    /**
     * Called both for the cached balance and for the server reply. `balanceView` must already be
     * bound, so this can only run after the `findViewById` in `onCreate`.
     */
    final void showBalance(long balance) {
        balanceView.setText(BralefenUtils.formatNumberWithCommas(balance));
    }

    private void loadBalance() {
        PaymentHelper.requestBalance(new SimpleModelRequestListener<BalanceBean>() {
            @Override
            public void onResponse(BalanceBean balanceBean) {
                // A null reply leaves the cached balance on screen. The fetched value is not saved
                // back to `PreferenceManager` here.
                if (balanceBean != null) {
                    showBalance(balanceBean.money);
                }
            }
        });
    }

    private int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.consume_history:
                ActivityNavigator.startConsumeHistory(this);
                break;
            case R.id.payment_history:
                ActivityNavigator.startPaymentHistory(this);
                break;
            case R.id.my_earnings:
                ActivityNavigator.startMyEarnings(this);
                break;
        }
    }
}
