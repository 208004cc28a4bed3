/*
 * Builds and queues the wallet network requests for a payment screen: balance lookup, Alipay or
 * WeChat order creation, order status and first-pay status. The instance methods report through
 * the PaymentCallback given at construction, while the static ones hand results to the caller's
 * own listener. Each URL is formed from a parameter map with HttpUtils.formatUrlByMethod and
 * queued with HttpClient.addRequest, so results arrive later through listener methods. The loading
 * flag is the only state kept across calls, and it guards only balance refreshes.
 */
package com.evrefen.payment;

import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpError;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.network.requesthandler.ModelRequestListenerHandler;
import com.bralefen.user.UserHttpManager;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.LivingLog;
import com.evrefen.R;
import com.evrefen.payment.bean.AlipayPayInfoBean;
import com.evrefen.payment.bean.BalanceBean;
import com.evrefen.payment.bean.ChargePackItem;
import com.evrefen.payment.bean.FirstPayUserStatusBean;
import com.evrefen.payment.bean.OrderStatusBean;
import com.evrefen.payment.bean.WeChatPayInfoBean;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaymentHelper {
    public static final String TAG = "PaymentHelper";
    /**
     * Pay type codes accepted by createPayOrder and passed back to onPayInfoReady, so the caller
     * knows which pay info bean it received.
     */
    static final int TYPE_WECHAT = 1;
    static final int TYPE_ALIPAY = 2;

    PaymentCallback callback;
    /**
     * True while a balance request is pending. refreshBalance returns early instead of sending a
     * second request, and both the success path and the failure path reset it.
     */
    AtomicBoolean loading = new AtomicBoolean(false);

    PaymentHelper(PaymentCallback callback) {
        this.callback = callback;
    }

    /**
     * refresh user's catfood balance
     */
    public void refreshBalance() {
        if (loading.get()) {
            return;
        }
        loading.set(true);
        requestBalance(new ModelRequestListener<BalanceBean>() {
            @Override
            public void onResponse(BalanceBean data) {
                // A null bean is routed to onFailure with errno -1 and an empty message, so the
                // callback gets onBalanceFailed and the loading flag is still cleared.
                if (data == null) {
                    onFailure(null, -1, "", null);
                } else {
                    if (callback != null) {
                        callback.onBalanceLoaded(data.money);
                    }
                    loading.set(false);
                }
            }

            @Override
            public void onAsyncResponse(BalanceBean baseBean) {

            }

            @Override
            public void onFailure(HttpError error, int errno, String msg, BalanceBean baseBean) {
                LivingLog.d(TAG, "in payment page, GetWallet,failed:" + msg + ", errno:" + errno);
                if (callback != null) {
                    callback.onBalanceFailed();
                }
                loading.set(false);
            }
        });
    }

    /**
     * Static, so it reports only to the given listener and neither touches the callback nor the
     * loading flag.
     */
    public static void requestBalance(ModelRequestListener<BalanceBean> listener) {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("uid", UserUtils.getUserId());
        values.put("token", UserUtils.getUserToken());
        String urlGetBalance = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.GetBalance, values);
        // The wrapper's failure hook passes each failure errno to
        // UserHttpManager.checkTokenInvalid.
        ModelRequest request = new ModelRequest(urlGetBalance, new ModelRequestListenerHandler<BalanceBean>(listener) {
            @Override
            public void handleFailure(HttpError error, int errno, String msg, BalanceBean data) {
                UserHttpManager.checkTokenInvalid(errno);
            }
        });
        HttpClient.addRequest(request);
    }

    /**
     * 创建订单
     *
     * @param item 充值框
     * @param type 1-wechat 2-alipay
     */
    public void createPayOrder(ChargePackItem item, int type) {
        // Any type other than 1 or 2 falls back to Alipay; for example, type 0 builds an Alipay
        // order.
        switch (type) {
            case TYPE_WECHAT:
                requestWechatPayInfo(item);
                break;
            case TYPE_ALIPAY:
                requestAlipayPayInfo(item);
                break;
            default:
                requestAlipayPayInfo(item);
                break;
        }
    }

    public void requestAlipayPayInfo(ChargePackItem chargeItem) {
        ModelRequestListener<AlipayPayInfoBean> listener = new ModelRequestListener<AlipayPayInfoBean>() {
            @Override
            public void onResponse(AlipayPayInfoBean response) {
                LivingLog.d(TAG, "payChargePack:response:", response);
                // A null response counts as a failure with errno -1 and the server-unavailable
                // string resource, which then reaches the callback through onPayFailed.
                if (response == null) {
                    onFailure(null, -1, BralefenUtils.getString(R.string.network_server_disable), null);
                } else {
                    callback.onPayInfoReady(response, TYPE_ALIPAY);
                }
            }

            @Override
            public void onFailure(HttpError error, int output, String errmsg, AlipayPayInfoBean response) {
                if (callback != null) {
                    callback.onPayFailed(output, errmsg);
                }
            }

            @Override
            public void onAsyncResponse(AlipayPayInfoBean response) {}
        };
        String url = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.CreateAlipayOrder, buildOrderParams(chargeItem));
        LivingLog.d(TAG, "getAlipayPayInfo:url:", url);
        // The listener is passed directly, not wrapped in ModelRequestListenerHandler, so
        // order-creation failures skip the token check that the balance and status queries run.
        ModelRequest request = new ModelRequest(0, url, listener);
        HttpClient.addRequest(request);
    }

    /**
     * Same flow as requestAlipayPayInfo, but it calls CreateWechatOrder and tags the result
     * TYPE_WECHAT. It is private, so it is reached only through createPayOrder.
     */
    private void requestWechatPayInfo(ChargePackItem chargeItem) {
        ModelRequestListener<WeChatPayInfoBean> listener = new ModelRequestListener<WeChatPayInfoBean>() {
            @Override
            public void onResponse(WeChatPayInfoBean response) {
                LivingLog.d(TAG, "payChargePack:response:", response);
                if (response == null) {
                    onFailure(null, -1, BralefenUtils.getString(R.string.network_server_disable), null);
                } else {
                    callback.onPayInfoReady(response, TYPE_WECHAT);
                }
            }

            @Override
            public void onFailure(HttpError error, int output, String errmsg, WeChatPayInfoBean response) {
                if (callback != null) {
                    callback.onPayFailed(output, errmsg);
                }
            }

            @Override
            public void onAsyncResponse(WeChatPayInfoBean response) {}
        };
        String url = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.CreateWechatOrder, buildOrderParams(chargeItem));
        LivingLog.d(TAG, "getWechatPayInfo:url:", url);
        ModelRequest request = new ModelRequest(0, url, listener);
        HttpClient.addRequest(request);
    }

    /**
     * Shared by both order requests. uid and buyerId both carry the current user ID, orderAmount
     * is the item's rmb string as given, and isSandbox is always "false". chargeItem must not be
     * null, since its rmb field is read unconditionally.
     */
    private HashMap<String, String> buildOrderParams(ChargePackItem chargeItem) {
        HashMap<String, String> values = new HashMap<>();
        values.put("uid", UserUtils.getUserId());
        values.put("buyerId", UserUtils.getUserId());
        values.put("token", UserUtils.getUserToken());
        values.put("oemid", String.valueOf(13));
        values.put("orderAmount", chargeItem.rmb);
        values.put("isSandbox", String.valueOf(false));
        return values;
    }

    /**
     * Queries by order number alone, without uid or token; failures still pass their errno to the
     * token check.
     */
    public static void requestOrderStatus(String orderNo, ModelRequestListener<OrderStatusBean> listener) {
        HashMap<String, String> values = new HashMap<>();
        values.put("orderNo", orderNo);
        String url = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.GetOrderStatus, values);
        LivingLog.d(TAG, "getOrderStatus:url:", url);
        ModelRequest request = new ModelRequest(0, url, new ModelRequestListenerHandler<OrderStatusBean>(listener) {
            @Override
            public void handleFailure(HttpError error, int errno, String msg, OrderStatusBean data) {
                UserHttpManager.checkTokenInvalid(errno);
            }
        });
        HttpClient.addRequest(request);
    }

    /**
     * Fetches the FirstPayUserStatusBean for the current user. Like requestBalance, it sends uid
     * and token and runs the token check on failure.
     */
    public static void requestFirstPayStatus(ModelRequestListener<FirstPayUserStatusBean> listener) {
        HashMap<String, String> values = new HashMap<>();
        values.put("uid", UserUtils.getUserId());
        values.put("token", UserUtils.getUserToken());
        String url = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.FirstPayStatus, values);
        LivingLog.d(TAG, "getFirstPayStatus:url:", url);
        ModelRequest request = new ModelRequest(0, url,
                new ModelRequestListenerHandler<FirstPayUserStatusBean>(listener) {
                    @Override
                    public void handleFailure(HttpError error, int errno, String msg, FirstPayUserStatusBean data) {
                        UserHttpManager.checkTokenInvalid(errno);
                    }
                });
        HttpClient.addRequest(request);
    }
}
