/*
 * Part of the stand-in for the app's API server (see StubServer): the wallet. Each user has a balance in units
 * (1 yuan = 10 units). A recharge creates a WeChat or Alipay order that stays unpaid: no payment provider is here,
 * so only the stand-in's own markPaid (a test's call) pays it, and only a paid order adds its units to the balance.
 * Paths match HttpConstant.WALLET.
 */
package com.evrefen.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class WalletEndpoints {
    /** The amount is above the limit of one order (the app shows its own text for this errno). */
    public static final int ERRNO_AMOUNT_OVER_LIMIT = 2104;
    public static final int ERRNO_NO_ORDER = 2105;

    /** Largest amount of one order, in yuan. */
    static final BigDecimal MAX_ORDER_YUAN = new BigDecimal(50000);
    static final int UNITS_PER_YUAN = 10;

    public static final int STATE_UNPAID = 1;
    public static final int STATE_PAID = 2;

    public static final int FIRST_PAY_NONE = 0;
    public static final int FIRST_PAY_DONE = 1;

    /** One recharge order. */
    public static class Order {
        public final String orderNo;
        public final String uid;
        public final String rmb;
        public final long units;
        public volatile int state = STATE_UNPAID;
        /** Whether this was the user's first paid order. */
        public volatile boolean first;

        Order(String orderNo, String uid, String rmb, long units) {
            this.orderNo = orderNo;
            this.uid = uid;
            this.rmb = rmb;
            this.units = units;
        }
    }

    private final StubServer server;
    private final Map<String, Long> balances = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicLong orderSeq = new AtomicLong(System.currentTimeMillis());

    WalletEndpoints(StubServer server) {
        this.server = server;
        server.handle("/wallet/balance", this::balance);
        server.handle("/wallet/wechatOrder", call -> createOrder(call, "wechat"));
        server.handle("/wallet/alipayOrder", call -> createOrder(call, "alipay"));
        server.handle("/wallet/orderStatus", this::orderStatus);
        server.handle("/wallet/firstPayStatus", this::firstPayStatus);
    }

    public long balance(String uid) {
        Long b = balances.get(uid);
        return b == null ? 0 : b;
    }

    /** A user's orders, oldest first. */
    public List<Order> orders(String uid) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.uid.equals(uid)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> a.orderNo.compareTo(b.orderNo));
        return list;
    }

    /**
     * Creates an unpaid order of rmb yuan for uid. Answers null when rmb is not a positive amount, and throws
     * ArithmeticException when it is above the limit of one order.
     */
    public Order createOrder(String uid, String rmb) {
        BigDecimal yuan;
        try {
            yuan = new BigDecimal(rmb == null ? "" : rmb.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (yuan.signum() <= 0) {
            return null;
        }
        if (yuan.compareTo(MAX_ORDER_YUAN) > 0) {
            throw new ArithmeticException("over limit");
        }
        long units = yuan.multiply(BigDecimal.valueOf(UNITS_PER_YUAN)).longValue();
        Order order = new Order(String.valueOf(orderSeq.incrementAndGet()), uid, rmb, units);
        orders.put(order.orderNo, order);
        return order;
    }

    /** Pays an unpaid order (what the payment provider would report): its units go to the user's balance. */
    public synchronized boolean markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || order.state == STATE_PAID) {
            return false;
        }
        order.first = !hasPaid(order.uid);
        order.state = STATE_PAID;
        balances.merge(order.uid, order.units, Long::sum);
        return true;
    }

    /** Takes units from the user's balance; false (nothing taken) when the balance is too low. */
    public synchronized boolean spend(String uid, long units) {
        if (units < 0 || balance(uid) < units) {
            return false;
        }
        balances.merge(uid, -units, Long::sum);
        return true;
    }

    private boolean hasPaid(String uid) {
        for (Order o : orders.values()) {
            if (o.uid.equals(uid) && o.state == STATE_PAID) {
                return true;
            }
        }
        return false;
    }

    private void balance(StubCall call) throws IOException {
        UserEndpoints.User me = server.users.sessionUser(call);
        if (me == null) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("money", balance(me.id));
        call.ok(data);
    }

    private void createOrder(StubCall call, String payType) throws IOException {
        UserEndpoints.User me = server.users.sessionUser(call);
        if (me == null) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        Order order;
        try {
            order = createOrder(me.id, call.param("orderAmount"));
        } catch (ArithmeticException e) {
            call.fail(ERRNO_AMOUNT_OVER_LIMIT, "单笔充值金额超限");
            return;
        }
        if (order == null) {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "充值金额不正确");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.orderNo);
        if ("alipay".equals(payType)) {
            data.addProperty("orderInfo", "out_trade_no=" + order.orderNo + "&total_amount=" + order.rmb
                    + "&subject=" + order.units + "&seller_id=" + me.id);
        } else {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            data.addProperty("appid", "YOUR_WECHAT_APP_ID");
            data.addProperty("partnerid", "stub-partner");
            data.addProperty("prepayid", "prepay" + order.orderNo);
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("noncestr", nonce);
            data.addProperty("timestamp", timestamp);
            data.addProperty("sign", md5("prepay" + order.orderNo + nonce + timestamp));
        }
        call.ok(data);
    }

    private void orderStatus(StubCall call) throws IOException {
        Order order = call.param("orderNo") == null ? null : orders.get(call.param("orderNo"));
        if (order == null) {
            call.fail(ERRNO_NO_ORDER, "订单不存在");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderState", order.state);
        data.addProperty("isFirst", order.first);
        call.ok(data);
    }

    private void firstPayStatus(StubCall call) throws IOException {
        UserEndpoints.User me = server.users.sessionUser(call);
        if (me == null) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", hasPaid(me.id) ? FIRST_PAY_DONE : FIRST_PAY_NONE);
        call.ok(data);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
