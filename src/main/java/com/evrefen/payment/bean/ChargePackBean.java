/*
 * Bean for a list of charge packs, with a total count kept as a string and an isnew flag that
 * picks the cashier mode.
 */
package com.evrefen.payment.bean;

import com.lidroid.xutils.BaseBean;

import java.util.List;

public class ChargePackBean extends BaseBean {

    public String totalnum;
    public List<ChargePackItem> pack_list;
    public int isnew = 0; //是否是新的充值接口收银台
    /**
     * True only when isnew is exactly 1; the default 0, or any other value such as 2, gives false.
     */
    public boolean isNewPayCenter(){
        return (isnew == 1);
    }

    @Override
    public String toString() {
        return "ChargePackBean{" +
                "totalnum='" + totalnum + '\'' +
                ", pack_list=" + pack_list +
                ", isnew=" + isnew +
                '}';
    }
}
