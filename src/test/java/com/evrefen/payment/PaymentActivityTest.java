package com.evrefen.payment;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bralefen.dialog.MessageDialog;
import com.evrefen.AppSession;
import com.evrefen.MainActivity;
import com.evrefen.R;
import com.evrefen.payment.firstpay.FirstPayDialog;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.WalletEndpoints;
import com.evrefen.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * Recharge from the my tab against the stand-in server: the Alipay stand-in cancels, and only an order the server
 * reports as paid raises the balance. Status polls wait 2 s each on the looper's clock, not in real time.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    private static final int PACK_28 = 1;
    private static final int WECHAT = 0;
    private static final int ALIPAY = 1;

    private final WalletEndpoints wallet = StubServer.get().wallet;

    @Test
    public void cancelledAlipayLeavesBalanceUnchanged() throws Exception {
        String uid = AppSession.login("13700000511", "充值用户");
        PaymentActivity activity = openPayment();

        clickPayType(activity, ALIPAY);
        until(() -> "用户取消充值".equals(ShadowToast.getTextOfLatestToast()));

        List<WalletEndpoints.Order> orders = wallet.orders(uid);
        assertEquals(1, orders.size());
        assertEquals("28", orders.get(0).rmb);
        assertEquals(WalletEndpoints.STATE_UNPAID, orders.get(0).state);
        assertEquals(0, statusRequests());
        assertEquals("0", balanceText(activity));
        assertEquals(0, wallet.balance(uid));
    }

    @Test
    public void orderPaidOnServerIsCreditedByPolling() throws Exception {
        String uid = AppSession.login("13700000512", "充值用户");
        PaymentActivity activity = openPayment();

        payByAlipay(activity);
        awaitStatusReply(activity, 1);
        assertEquals("0", balanceText(activity));

        wallet.markPaid(wallet.orders(uid).get(0).orderNo);
        nextPoll(activity, 2);
        until(() -> "280".equals(balanceText(activity)));
        assertEquals(280, wallet.balance(uid));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The first paid order brings the first-pay reward dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FirstPayDialog);
        assertEquals("首充获得280猫粮", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_catfood_value))
                .getText().toString());
    }

    @Test
    public void unpaidOrderEndsInNotCreditedDialogAfterSevenPolls() throws Exception {
        String uid = AppSession.login("13700000513", "充值用户");
        PaymentActivity activity = openPayment();

        payByAlipay(activity);
        for (int poll = 1; poll <= 7; poll++) {
            awaitStatusReply(activity, poll);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        assertEquals(7, statusRequests());
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("0", balanceText(activity));
        assertEquals(0, wallet.balance(uid));

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondOrderOnTheSameScreenGetsItsOwnPolls() throws Exception {
        String uid = AppSession.login("13700000514", "充值用户");
        PaymentActivity activity = openPayment();

        // The first order is paid only at its sixth status check.
        payByAlipay(activity);
        for (int poll = 1; poll <= 5; poll++) {
            awaitStatusReply(activity, poll);
            if (poll < 5) {
                nextPoll(activity, poll + 1);
            }
        }
        wallet.markPaid(wallet.orders(uid).get(0).orderNo);
        nextPoll(activity, 6);
        until(() -> "280".equals(balanceText(activity)));

        // The second is paid at its third check, past what the first order left of the seven.
        payByAlipay(activity);
        awaitStatusReply(activity, 7);
        nextPoll(activity, 8);
        awaitStatusReply(activity, 8);
        wallet.markPaid(wallet.orders(uid).get(1).orderNo);
        nextPoll(activity, 9);
        until(() -> "560".equals(balanceText(activity)));
        assertFalse(ShadowDialog.getLatestDialog() instanceof MessageDialog);
    }

    @Test
    public void wechatResultFromItsEntryScreenStartsPolling() throws Exception {
        String uid = AppSession.login("13700000516", "充值用户");
        PaymentActivity activity = openPayment();

        // No WeChat app here: the order is made, and the SDK's own check stops the payment.
        clickPayType(activity, WECHAT);
        until(() -> activity.getString(R.string.share_wx_app_not_installed).equals(ShadowToast.getTextOfLatestToast()));

        wallet.markPaid(wallet.orders(uid).get(0).orderNo);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        until(() -> "280".equals(balanceText(activity)));
    }

    /** Opens the recharge screen the way the my tab does. */
    private static PaymentActivity openPayment() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_bar_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_charge).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
        // The pack of 28 yuan is selected at the start.
        RecyclerView packs = (RecyclerView) activity.findViewById(R.id.rv_payment_items);
        assertTrue(packs.findViewHolderForAdapterPosition(PACK_28).itemView.isSelected());
        return activity;
    }

    private static void clickPayType(PaymentActivity activity, int position) {
        RecyclerView types = (RecyclerView) activity.findViewById(R.id.rv_paytype_items);
        types.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Pays by Alipay: the stand-in SDK cancels, so the paid answer the Alipay app would give is then handed to the
     * screen the way the SDK's result comes back.
     */
    private static void payByAlipay(PaymentActivity activity) throws Exception {
        clickPayType(activity, ALIPAY);
        until(() -> "用户取消充值".equals(ShadowToast.getTextOfLatestToast()));
        activity.handler.post(new AlipayResultTask(activity, Collections.singletonMap("resultStatus", "9000")));
    }

    private static String balanceText(PaymentActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString();
    }

    /** Status requests sent so far (PaymentHelper logs each one). */
    private static int statusRequests() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(PaymentHelper.TAG)) {
            if (item.msg.startsWith("getOrderStatus:url:")) {
                n++;
            }
        }
        return n;
    }

    /** Waits until the count-th status request has been answered on the main thread and the next check is set. */
    private static void awaitStatusReply(final PaymentActivity activity, final int count) throws Exception {
        until(() -> statusRequests() == count && !activity.polling.get() && activity.handler.hasMessages(2600));
    }

    /** Moves the looper's clock to the next status check and waits until it is sent. */
    private static void nextPoll(PaymentActivity activity, final int count) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        until(() -> statusRequests() == count);
    }
}
