/*
 * Builds the built-in data for the recharge screen: the default pack list, the two payment methods
 * and the first-recharge gift list for a price tier. It also has helpers that turn a price string
 * into a number and into a virtual amount. Each builder returns a newly created list on every
 * call, so callers may change it. The virtual amount in every fixed pack is ten times its rmb, the
 * same ratio that parseAmount applies.
 */
package com.evrefen.payment.data;

import android.text.TextUtils;

import com.evrefen.R;
import com.evrefen.payment.bean.ChargePackItem;
import com.evrefen.payment.bean.PayConfig;
import com.evrefen.payment.bean.PaymentMeta;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供一些预加载数据
 */
public class ChargeDataProvider {
    
    /*
     * 默认的充值列表
     */
    public static ArrayList<ChargePackItem> getChargePackItems() {
        // Eight fixed packs with pack_id "1" to "8", followed by one custom-amount entry added
        // last.
        ArrayList<ChargePackItem> goods = new ArrayList<>();
        ChargePackItem item ;
        
        item = new ChargePackItem();
        item.pack_id= String.valueOf(1);
        item.rmb= String.valueOf(10);
        item.amount = String.valueOf(100);
        item.otherPrice = false;
        goods.add(item);
        // Setting selected after add still takes effect because the list holds the same object;
        // this makes the 10-yuan pack the preselected one.
        item.selected = true;

        item = new ChargePackItem();
        item.pack_id = String.valueOf(2);
        item.rmb= String.valueOf(28);
        item.amount = String.valueOf(280);
        item.otherPrice = false;
        goods.add(item);

        item = new ChargePackItem();
        item.pack_id = String.valueOf(3);
        item.rmb= String.valueOf(58);
        item.amount = String.valueOf(580);
        item.otherPrice = false;
        goods.add(item);

        item = new ChargePackItem();
        item.pack_id= String.valueOf(4);
        item.rmb= String.valueOf(108);
        item.amount = String.valueOf(1080);
        item.otherPrice = false;
        goods.add(item);

        item = new ChargePackItem();
        item.pack_id= String.valueOf(5);
        item.rmb= String.valueOf(318);
        item.amount = String.valueOf(3180);
        item.otherPrice = false;
        goods.add(item);

        item = new ChargePackItem();
        item.pack_id= String.valueOf(6);
        item.rmb= String.valueOf(598);
        item.amount = String.valueOf(5980);
        item.otherPrice = false;
        goods.add(item);

        item = new ChargePackItem();
        item.pack_id= String.valueOf(7);
        item.rmb= String.valueOf(1098);
        item.amount = String.valueOf(10980);
        item.otherPrice = false;
        goods.add(item);

        item = new ChargePackItem();
        item.pack_id= String.valueOf(8);
        item.rmb= String.valueOf(2998);
        item.amount = String.valueOf(29980);
        item.otherPrice = false;
        goods.add(item);

        item = new ChargePackItem();
        // The custom entry leaves rmb and amount unset; CustomPriceViewHolder fills rmb from what
        // the user types.
        item.pack_id= String.valueOf(-1);
        item.otherPrice = true;
        goods.add(item);
        return goods;
    }


    /**
     * 默认的支付方式
     */
    public static ArrayList<PayConfig> getPayTypes() {
        ArrayList<PayConfig> payTypes = new ArrayList<>();
        PayConfig config = new PayConfig();
        // mode is the value PayTypeSelectListener receives; height holds the row background
        // drawable and width holds the icon, as PayTypeViewHolder reads them.
        config.mode = 1;
        config.name = "微信支付";
        config.height = R.drawable.payment_paytype_wechat_bg;
        config.width = R.drawable.recharge_icon_wechatpay;
        payTypes.add(config);

        config = new PayConfig();
        config.mode = 2;
        config.name = "支付宝";
        config.height = R.drawable.payment_paytype_alipay_bg;
        config.width = R.drawable.recharge_icon_alipay;
        payTypes.add(config);
        return payTypes;
    }

    public static float parsePrice(String rmb) {
        // Null or empty gives 0; otherwise Float.parseFloat is used, which throws
        // NumberFormatException on text such as "abc" and reads "12.5" as 12.5.
        return TextUtils.isEmpty(rmb) ? 0 : Float.parseFloat(rmb);
    }

    /**
     * 1块钱 = 10猫票
     */
    public static int parseAmount(String rmb) {
        // The cast truncates toward zero: "19.99" gives about 199.9 and so 199, and "0.05" gives
        // 0.
        return (int)(parsePrice(rmb) * 10);
    }

    /**
     * Picks one of four gift tiers by priceValue: below 10, 10 to 99, 100 to 999, and 1000 or
     * more. Each bound falls into the higher tier, so 10 gets the second list and 1000 the last;
     * negative values land in the first tier.
     */
    public static List<PaymentMeta> getFirstPayGifts(long priceValue) {
        List<PaymentMeta> list = new ArrayList<>();
        // First tier: three gifts, with the smallest medal, wool ball and experience counts.
        if (priceValue < 10) {
            PaymentMeta data = new PaymentMeta();
            // code holds a drawable resource id that FirstPayGiftViewHolder sets as the icon; name
            // is the count text and detail is the label shown below it.
            data.code = R.drawable.firstpay_gift_little_rich;
            data.name = "x1天";
            data.detail = "首充勋章";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_woolball;
            data.name = "x10";
            data.detail = "毛线球";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_exp;
            data.name = "x666";
            data.detail = "经验值";
            list.add(data);

        } else if (priceValue < 100) {
            // Second tier, for example priceValue 58: three gifts with larger counts than the
            // first tier.
            PaymentMeta data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_rich;
            data.name = "x2天";
            data.detail = "首充勋章";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_woolball;
            data.name = "x20";
            data.detail = "毛线球";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_exp;
            data.name = "x888";
            data.detail = "经验值";
            list.add(data);

        } else if (priceValue < 1000) {
            // Third tier, for example 318: four gifts, adding the item with detail 招财猫.
            PaymentMeta data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_very_rich;
            data.name = "x3天";
            data.detail = "首充勋章";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_woolball;
            data.name = "x60";
            data.detail = "毛线球";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_plutus_cat;
            data.name = "x10";
            data.detail = "招财猫";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_exp;
            data.name = "x1888";
            data.detail = "经验值";
            list.add(data);

        } else {
            // Last tier, for example 2998: four gifts, with a gift set in place of 招财猫 and the
            // largest counts.
            PaymentMeta data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_millionaire;
            data.name = "x7天";
            data.detail = "首充勋章";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_woolball;
            data.name = "x100";
            data.detail = "毛线球";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_package;
            data.name = "x1";
            data.detail = "礼物套装";
            list.add(data);

            data = new PaymentMeta();
            data.code = R.drawable.firstpay_gift_exp;
            data.name = "x28888";
            data.detail = "经验值";
            list.add(data);
        }
        return list;
    }
}
