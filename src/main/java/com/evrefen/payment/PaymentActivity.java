/*
 * Recharge screen. The user picks a pack in a grid, and tapping a pay type validates it and asks
 * `PaymentHelper` for an order. `PaymentHelper` answers through `onPayInfoReady` or `onPayFailed`.
 * Payment then goes to the WeChat SDK or to an Alipay task on a new thread. A success from either
 * path, a `PayResultEventBean` with type 0 and errno 0 or Alipay status "9000", starts polling the
 * order status through the `WeakHandler` until state 2 or the poll limit. `onPaySuccess` adds
 * `chargeAmount` to the shown balance and posts a `ChargeResult`; `orderNo`, `chargeAmount`,
 * `polling` and `pollCount` carry state between these steps.
 */
package com.evrefen.payment;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bralefen.base.BaseActivity;
import com.bralefen.base.WeakHandler;
import com.bralefen.dialog.LoadingDialog;
import com.bralefen.dialog.MessageDialog;
import com.bralefen.dialog.builder.MessageDialogBuilder;
import com.bralefen.manager.EventBusManager;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.ActivityNavigator;
import com.bralefen.utils.DisplayUtils;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.payment.adapter.PayTypeAdapter;
import com.evrefen.payment.adapter.PayTypeSelectListener;
import com.evrefen.payment.adapter.PaymentAdapter;
import com.evrefen.payment.alipay.PayResult;
import com.evrefen.payment.bean.AlipayPayInfoBean;
import com.evrefen.payment.bean.ChargePackItem;
import com.evrefen.payment.bean.ChargeResult;
import com.evrefen.payment.bean.FirstPayUserStatusBean;
import com.evrefen.payment.bean.OrderStatusBean;
import com.evrefen.payment.bean.PayInfoBaseBean;
import com.evrefen.payment.bean.PayResultEventBean;
import com.evrefen.payment.bean.WeChatPayInfoBean;
import com.evrefen.payment.data.ChargeDataProvider;
import com.evrefen.payment.firstpay.FirstPayDialog;
import com.evrefen.recylerview.GridItemDecoration;
import com.evrefen.stats.EventReporter;
import com.evrefen.view.BannerView;
import com.evrefen.view.Refreshable;
import com.evrefen.view.TopBarView;
import com.qihoo.utils.NetworkUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity implements View.OnClickListener, WeakHandler.IHandler, PayTypeSelectListener, PaymentCallback, Refreshable {
    public static final String TAG = "PaymentActivity";

    /**
     * Upper bound compared with `ChargeDataProvider.parsePrice` of a custom-price pack's rmb
     * value; a parsed 50000 passes and 50001 is rejected.
     */
    private static final int MAX_SINGLE_CHARGE_AMOUNT = 50000;
    private static final int MSG_REQUEST_PAYMENT = 1501;
    private static final int ORDER_POLL_DELAY_MS = 2000;
    /**
     * `OrderStatusListener` posts the literal values 2600 and 2000L, so these two constants must
     * stay equal to them.
     */
    private static final int MSG_POLL_ORDER_STATUS = 2600;
    /**
     * Each order gets up to 7 status requests. The first goes out at once and each failed one is
     * retried 2000 ms later. After the seventh fails, one more delayed message finds the count at
     * 7 and gives up, about 14 s plus network time after the first request.
     */
    private static final int MAX_POLL_COUNT = 7;

    /**
     * Messages sent to this handler arrive in `handleMessage` below.
     */
    WeakHandler handler = new WeakHandler(this);

    private PaymentAdapter chargePackAdapter;

    private TextView balanceView;

    /**
     * Set in `startCharge` from the selected pack and read by `onPaySuccess` to update the balance
     * locally.
     */
    private long chargeAmount;

    /**
     * Mirrors the number on screen so `onPaySuccess` can add the charge without another request.
     */
    private long balance;

    private LoadingDialog loadingDialog;

    private PaymentHelper paymentRequester;

    /**
     * Stays -1 until the first-pay status reply arrives; only a value of 0 allows the first-pay
     * reward dialog.
     */
    int firstPayStatus = -1;

    /**
     * Set in `onPayInfoReady` before payment starts, so later polls query the order just created.
     */
    private String orderNo;

    /**
     * True while a status request is in flight. A new poll is skipped until the listener clears
     * it, which stops two requests for the same order from overlapping.
     */
    AtomicBoolean polling = new AtomicBoolean(false);

    private AtomicInteger pollCount = new AtomicInteger(0);

    /**
     * Built once on first use and then only re-shown.
     */
    private MessageDialog firstPayDialog = null;

    // 转发支付宝支付结果
    static void dispatchAlipayResult(PaymentActivity activity, Map<String, String> result) {
        activity.handleAlipayResult(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering only when not yet registered avoids the exception EventBus throws on a
        // second registration of the same subscriber.
        if (!EventBusManager.getInstance().getDefaultEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getDefaultEventBus().register(this);
        }
        setContentView(getLayoutId());

        TopBarView topBar = findViewById(R.id.top_bar);
        topBar.setTitle("充值中心");
        topBar.setRightText(BralefenUtils.getString(R.string.wallet_payment_history));
        topBar.setRightListener(this);

        BannerView bannerView = findViewById(R.id.payment_banner);
        bannerView.setVisibility(View.GONE);


        balanceView = (TextView) findViewById(R.id.tv_balance);

        RecyclerView rvPayItems = findViewById(R.id.rv_payment_items);
        rvPayItems.setLayoutManager(new GridLayoutManager(this, 3));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(DisplayUtils.getDimenPixelSize(this, R.dimen.payment_info_item_paddingleft),  DisplayUtils.getDimenPixelSize(this, R.dimen.payment_info_item_paddingleft), 0, DisplayUtils.getDimenPixelSize(this, R.dimen.payment_info_item_paddingbottom));
        rvPayItems.addItemDecoration(gridItemDecoration);
        chargePackAdapter = new PaymentAdapter();
        rvPayItems.setAdapter(chargePackAdapter);

        ArrayList<ChargePackItem> packItems = ChargeDataProvider.getChargePackItems();
        chargePackAdapter.setData(packItems);
        // Preselects the second pack, which requires the provider to return at least two items.
        chargePackAdapter.setSelectedPack(packItems.get(1));

        RecyclerView rvPayTypeItems = findViewById(R.id.rv_paytype_items);
        rvPayTypeItems.setLayoutManager(new GridLayoutManager(this, 2));
        GridItemDecoration paytypeGridItemDecoration = new GridItemDecoration(DisplayUtils.getDimenPixelSize(this, R.dimen.payment_paytype_item_paddingleft),  DisplayUtils.getDimenPixelSize(this, R.dimen.payment_paytype_item_paddingleft), 0, DisplayUtils.getDimenPixelSize(this, R.dimen.payment_info_item_paddingbottom));
        rvPayTypeItems.addItemDecoration(paytypeGridItemDecoration);
        PayTypeAdapter payTypeAdapter = new PayTypeAdapter();
        // Selecting a pay type starts the charge right away through `onPayTypeSelected`; there is
        // no separate confirm button.
        payTypeAdapter.setListener(this);
        rvPayTypeItems.setAdapter(payTypeAdapter);
        payTypeAdapter.setData(ChargeDataProvider.getPayTypes());


        findViewById(R.id.bigpay_container).setOnClickListener(this);

        paymentRequester = new PaymentHelper(this);

        // Shows the cached balance first; `refreshBalance` later replaces it through
        // `onBalanceLoaded`.
        updateBalance(PreferenceManager.getLastBalance());

        reloadPaymentRequest();

        requestFirstPayStatus();
    }

    private int getLayoutId() {
        return R.layout.activity_payment;
    }

    private void requestFirstPayStatus() {
        PaymentHelper.requestFirstPayStatus(new SimpleModelRequestListener<FirstPayUserStatusBean>() {
            @Override
            public void onResponse(FirstPayUserStatusBean resultBean) {
                if (resultBean != null) {
                    // A null reply leaves `firstPayStatus` at -1, so no reward dialog is shown
                    // this session.
                    firstPayStatus = resultBean.status;
                }
            }
        });
    }

    private void updateBalance(long balance) {
        this.balance = balance;
        balanceView.setText(BralefenUtils.formatNumberWithCommas(balance));
    }


    @Override
    public void onPayTypeSelected(int payType) {
        EventReporter.reportEvent(this, "charge_charge_click");
        startCharge(payType);
    }

    /**
     * Used only for custom-price packs. A null item returns false without a toast; a price above
     * the cap or at most 0 shows a toast and returns false.
     */
    private boolean isValidChargeItem(ChargePackItem chargePackItem) {
        boolean result = false;
        if (chargePackItem != null) {
            if (ChargeDataProvider.parsePrice(chargePackItem.rmb) > MAX_SINGLE_CHARGE_AMOUNT) {
                ToastUtils.showToast(this, "超出单笔充值金额上限50000元");
            } else if (ChargeDataProvider.parsePrice(chargePackItem.rmb) <= 0) {
                ToastUtils.showToast(this, "请输入充值数量");
            } else {
                result = true;
            }
        }
        return result;
    }

    private void startCharge(int payType) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showToast(this, "网络连接异常，请稍后重试");
        } else {
            if (chargePackAdapter.getSelectedPack() != null && paymentRequester != null) {
                if (chargePackAdapter.getSelectedPack() != null) {
                    ChargePackItem item = chargePackAdapter.getSelectedPack();
                    // Fixed-price packs skip validation; custom ones must pass
                    // `isValidChargeItem`.
                    if (!item.otherPrice || (item.otherPrice && isValidChargeItem(item))) {
                        if (item.otherPrice) {
                            // A custom pack has no preset amount, so the amount is derived from
                            // its rmb value before the parse below.
                            item.amount = String.valueOf(ChargeDataProvider.parseAmount(item.rmb));
                        }
                        // `amount` must hold an integer string, or `parseInt` throws.
                        chargeAmount = Integer.parseInt(item.amount);
                        // request payment
                        paymentRequester.createPayOrder(item, payType);
                        // The loading dialog stays up until `onPayInfoReady` or `onPayFailed`
                        // dismisses it.
                        showLoading();
                    }
                }
            }
        }
    }

    /**
     * The dialog is created lazily and reused by both loading methods.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void showLoadingWithMessage(String message) {
        // Does nothing once `isDestroy` is set, so no dialog is shown for a destroyed screen.
        if (!isDestroy) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (!isDestroy) {
            Utils.dismissDialog(loadingDialog);
        }
    }

    private void queryChargeResult() {
        showLoadingWithMessage("正在获取充值结果...");
        // Each paid order gets its own MAX_POLL_COUNT status checks.
        pollCount.set(0);
        pollOrderStatus(orderNo);
    }

    private void pollOrderStatus(String orderNo) {
        // If a request is already in flight, the call returns; that request's listener schedules
        // the next poll itself.
        if (!polling.get()) {
            polling.set(true);
            // Limit reached: polling stops and the "not yet credited" dialog is shown. `pollCount`
            // stays at 7 until `queryChargeResult` resets it for the next order.
            if (pollCount.get() >= MAX_POLL_COUNT) {
                polling.set(false);
                dismissLoading();
                showFirstPayDialog();
            } else {
                // Counted before sending, so the in-flight request already counts toward the
                // limit.
                pollCount.addAndGet(1);
                PaymentHelper.requestOrderStatus(orderNo, new OrderStatusListener(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bigpay_container:
                // The large-payment row opens the feedback chat only for logged-in users.
                if (ActivityNavigator.checkLoginOrRedirect(this)) {
                    ActivityNavigator.startFeedbackChat(PaymentActivity.this);
                }
                break;
        }
    }


    final void onPaySuccess() {
        dismissLoading();
        // The balance is raised locally instead of fetched again; for example 1000 plus a charge
        // of 600 shows 1,600.
        updateBalance(balance + chargeAmount);
        ChargeResult result = new ChargeResult();
        result.success = true;
        result.amount = chargeAmount;
        // Other subscribers on the default bus receive the charge amount through this
        // `ChargeResult`.
        EventBusManager.getInstance().getDefaultEventBus().post(result);

        ToastUtils.showToast(this, "支付成功");
        // 提示首充弹窗
        if (firstPayStatus==0 && !UserUtils.getFirstPay()) {
            showFirstPayReward(chargeAmount);
            UserUtils.setFirstPay();
        }
    }

    private void showFirstPayReward(long chargeAmount) {
        FirstPayDialog dialog = new FirstPayDialog(this);
        dialog.showFirstPayValue(chargeAmount);
        dialog.show();
    }

    @Override
    public void refresh() {
        EventReporter.reportEvent(this, "charge_history_click");
        ActivityNavigator.startPaymentHistory(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `onCreate` so the bus stops delivering events to this
        // activity.
        if (EventBusManager.getInstance().getDefaultEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getDefaultEventBus().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultEventBean eventBean) {
        // Events arriving while the activity is finishing are ignored.
        if (!isFinishing()) {
            // Only type 0 is handled. Errno 0 starts polling, -2 shows the cancel text, and any
            // other value shows the server message or a default text when it is empty.
            if (eventBean.type == 0) {
                if (eventBean.errno == 0) {
                    queryChargeResult();
                } else if (eventBean.errno == -2) {
                    ToastUtils.showToast(this,  "用户取消充值");
                } else {
                    ToastUtils.showToast(this, TextUtils.isEmpty(eventBean.errmsg) ? "充值失败" : eventBean.errmsg);
                }
            }
        }
    }

    @Override
    public void onBalanceLoaded(long balance) {
        updateBalance(balance);
        // Also saves the balance so both this screen and the wallet screen can show it at once
        // next time.
        PreferenceManager.setLastBalance(balance);
    }

    @Override
    public void onBalanceFailed() {
        // A failed balance load keeps the number already shown and only hides the loading dialog.
        dismissLoading();
    }

    /**
     * Reached when polling gives up; the dialog tells the user the payment is not yet credited and
     * can be re-shown if it was dismissed.
     */
    public void showFirstPayDialog() {
        if (firstPayDialog == null) {
            String title = "支付成功";
            String message = "支付暂未到账，请耐心等待，或联系客服。";
            firstPayDialog = MessageDialogBuilder.with(this).setTitle(title).setContent(message).setListener(new DialogDismissListener(this)).build();
            firstPayDialog.setCanceledOnTouchOutside(false);
            firstPayDialog.show();
        } else {
            if (!firstPayDialog.isShowing()) {
                firstPayDialog.show();
            }
        }
    }

    @Override
    public void onPayInfoReady(PayInfoBaseBean payInfoBean, int payType) {
        dismissLoading();
        // A null result only hides the loading dialog, and `orderNo` keeps its previous value.
        if (payInfoBean != null) {
            orderNo = payInfoBean.orderNo;
            // Pay type 1 goes to WeChat and 2 to Alipay; any other value is ignored. Each cast
            // expects `PaymentHelper` to return the matching bean subclass.
            switch (payType) {
                case 1:
                    startWeChatPay((WeChatPayInfoBean)payInfoBean);
                    break;
                case 2:
                    startAlipayPay(((AlipayPayInfoBean)payInfoBean).orderInfo);
                    break;
            }
        }
    }

    private void startWeChatPay(WeChatPayInfoBean payInfoBean) {
        if (payInfoBean != null) {
            PayReq req = new PayReq();
            req.appId = payInfoBean.appid;
            req.partnerId = payInfoBean.partnerid;
            req.prepayId = payInfoBean.prepayid;
            req.packageValue = payInfoBean.packageName;
            req.nonceStr = payInfoBean.noncestr;
            req.timeStamp = payInfoBean.timestamp;
            req.sign = payInfoBean.sign;
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            // If WeChat is missing or its API level is too old, a toast is shown and no request is
            // sent. The loading dialog is already gone at this point.
            if (!msgApi.isWXAppInstalled()) {
                ToastUtils.showToast(this, getString(R.string.share_wx_app_not_installed));
                return;
            }
            if (msgApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
                ToastUtils.showToast(this, getString(R.string.share_wx_app_version_unsurppot));
                return;
            }
            msgApi.sendReq(req);
        }
    }

    private void startAlipayPay(String orderInfo) {
        AlipayPayTask paytask = new AlipayPayTask(this, orderInfo);
        // The Alipay task runs on a new thread, not the main thread; its result comes back through
        // `dispatchAlipayResult`.
        Thread thread = new Thread(paytask);
        thread.start();
    }

    @Override
    public void onPayFailed(int errorCode, String message) {
        dismissLoading();
        // Error code 2104 gets the over-limit text. Codes -1 and -2, or an empty message, get the
        // generic retry text.
        if (errorCode == 2104) {
            message = "支付金额超限";
        } else if (errorCode == -1 || errorCode == -2 || TextUtils.isEmpty(message)){
            message = "获取支付信息失败，请稍后再试";
        }
        ToastUtils.showToast(this, message);
    }

    private void reloadPaymentRequest() {
        if (!isDestroy) {
            if (paymentRequester != null) {
                paymentRequester.refreshBalance();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REQUEST_PAYMENT:
                // Triggers another balance refresh.
                reloadPaymentRequest();
                break;
            case MSG_POLL_ORDER_STATUS:
                // Uses the current `orderNo`, so a delayed poll always checks the most recent
                // order.
                pollOrderStatus(orderNo);
                break;
            default:
                break;
        }
    }


    private void handleAlipayResult(Map<String, String> result) {
        // Wraps the raw Alipay result map so its status string can be read.
        PayResult payResult = new PayResult(result);

        String resultStatus = payResult.getResultStatus();

        // resultStatus 为“9000”表示支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            queryChargeResult();
        } else {
            // “8000”表示支付结果确认中
            if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtils.showToast(this, "充值结果确认中");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showToast(this, "用户取消充值");
            } else {
                // 其他值视为支付失败
                ToastUtils.showToast(this, "充值失败");
            }
        }
    }

    static class OrderStatusListener implements ModelRequestListener<OrderStatusBean> {

        final PaymentActivity activity;

        OrderStatusListener(PaymentActivity activity) {
            this.activity = activity;
        }

        public void onResponse(OrderStatusBean orderStatusBean) {
            // The flag is cleared first so the next scheduled poll is not skipped.
            activity.polling.set(false);
            if (orderStatusBean != null && orderStatusBean.orderState == 2) {
                activity.onPaySuccess();
            } else {
                // Any state other than 2, or a null reply, schedules another poll after 2 s;
                // `pollOrderStatus` stops the cycle at the limit.
                activity.handler.sendEmptyMessageDelayed(2600, 2000L);
            }
        }


        public void onFailure(HttpError httpError, int errno, String errmsg, OrderStatusBean errObj) {
            activity.polling.set(false);
            // A failure is also retried unless its error object carries state 2.
            if (errObj == null || errObj.orderState != 2) {
                activity.handler.sendEmptyMessageDelayed(2600, 2000L);
            }
        }

        public void onAsyncResponse(OrderStatusBean orderStatusBean) {
            // Only clears the in-flight flag; no retry is scheduled from this path.
            activity.polling.set(false);
        }
    }

}
