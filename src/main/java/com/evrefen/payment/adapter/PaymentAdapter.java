/*
 * Adapter for the recharge pack list, with two row types chosen per item by otherPrice:
 * fixed-price rows and the custom-amount row. It owns the single selection: holders call
 * setSelectedPack on click, which flags the matching items and refreshes all rows so each holder
 * rebinds from its item's selected flag. It also formats price strings for the fixed-price rows
 * and supplies the main-thread handler that the custom row uses to open the keyboard.
 */
package com.evrefen.payment.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralefen.base.BaseRVAdapter;
import com.bralefen.base.BaseRVAdapter.BaseViewHolder;
import com.bralefen.utils.BralefenUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.payment.bean.ChargePackItem;

/**
 * 充值列表的适配器
 */
public class PaymentAdapter extends BaseRVAdapter<ChargePackItem>{

    private static final int TYPE_INFO = 0;
    private static final int TYPE_OTHER = 1;

    /**
     * Static, so one handler bound to the main looper is shared by every adapter instance and
     * holder.
     */
    static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ChargePackItem selectedPack;

    public PaymentAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<ChargePackItem> holder;
        switch (viewType) {
            case TYPE_INFO:
                holder = new PriceViewHolder(this,LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.payment_info_item, parent, false));
                break;
            case TYPE_OTHER:
                holder = new CustomPriceViewHolder(this,LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.payment_other_price, parent, false));
                break;
            default:
                holder = new CustomPriceViewHolder(this,
                        LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.payment_other_price, parent, false));
                break;
        }
        return holder;

    }

    @Override
    public int getItemViewType(int position) {
        ChargePackItem data = getItem(position);
        // For example, the pack with pack_id "-1" from ChargeDataProvider has otherPrice true and
        // gets the custom-amount row.
        return data.otherPrice ? TYPE_OTHER : TYPE_INFO;
    }

    String formatPrice(String sourceText) {
        return BralefenUtils.getString(R.string.payment_item_price, BralefenUtils.insertThousandsSeparators(sourceText));
    }

    String formatVirtualPrice(String sourceText){
        return BralefenUtils.getString(R.string.payment_item_virtual_price,BralefenUtils.insertThousandsSeparators(sourceText));
    }

    /**
     * Stores the reference even when the list is empty or null, so getSelectedPack still returns
     * it.
     */
    public void setSelectedPack(ChargePackItem selectedPacket) {
        this.selectedPack = selectedPacket;
        if (Utils.isListEmpty(getData())) {
            return;
        }
        if (selectedPacket==null) {
            for (ChargePackItem item : getData()) {
                item.selected = false;
            }
            notifyDataSetChanged();
        } else {
            for (ChargePackItem item : getData()) {
                // Every item whose pack_id equals the selected one's is flagged and all others are
                // cleared, using the null-safe TextUtils.equals; selecting pack "-1" leaves only
                // the custom row selected.
                item.selected = TextUtils.equals(selectedPacket.pack_id, item.pack_id);
            }
            notifyDataSetChanged();
        }
    }

    public ChargePackItem getSelectedPack() {
        return selectedPack;
    }

}
