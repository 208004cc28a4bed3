/*
 * Shows a list of PhoneNumberBean results with the same recycled-row and per-row listener scheme.
 * items is filled by setItems or emptied by clear. Each getView rebinds the row's
 * ClearItemClickListener to the new position before it fills the header and code views. The
 * listener reads items and selectListener directly from this adapter.
 */
package com.bralefen.phonenumber.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.phonenumber.PhoneNumberSelectListener;
import com.bralefen.phonenumber.model.PhoneNumberBean;
import com.evrefen.R;

import java.util.ArrayList;

/**
 * Same row layout and binding as PhoneNumberAdapter, but without the 常用 header substitution, and the name keeps the
 * search's keyword highlight.
 */
public class PhoneNumberClearAdapter extends BaseAdapter {
    private Context context;
    ArrayList<PhoneNumberBean> items = new ArrayList<PhoneNumberBean>();
    PhoneNumberSelectListener selectListener = null;

    public PhoneNumberClearAdapter(Context context, PhoneNumberSelectListener listener) {
        this.context = context;
        selectListener = listener;
    }

    public void setItems(ArrayList<PhoneNumberBean> list) {
        // Unlike PhoneNumberAdapter, an empty list is accepted and clears the rows; only null is
        // ignored.
        if (list == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList<PhoneNumberBean>();
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and notifies the list so it redraws with a count of zero.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {


        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup arg2) {
        // 判断contentView是否为null
        ClearItemViewHolder holder;
        ClearItemClickListener clickListener = null;
        // The listener is created once per inflated row and kept under the tv_location_code tag.
        // Recycled rows update it through setPosition instead of allocating another.
        if (contentView == null) {
            holder = new ClearItemViewHolder();
            contentView = LinearLayout.inflate(context, R.layout.phonenumber_listview_item, null);
            holder.pinyinView = (TextView) contentView.findViewById(R.id.tv_phonenum_pinyin);
            holder.codeView = (TextView) contentView.findViewById(R.id.tv_location_code);
            // 创建自定义click监听对象
            clickListener = new ClearItemClickListener(this);
            contentView.setTag(holder);
            contentView.setTag(R.id.tv_location_code, clickListener);
        } else {
            holder = (ClearItemViewHolder) contentView.getTag();
            clickListener = (ClearItemClickListener) contentView.getTag(R.id.tv_location_code);
        }

        if (clickListener != null) {
            // 绑定数据到自定义click监听对象
            clickListener.setPosition(position);
            // 绑定自定义click监听对象
            holder.codeView.setOnClickListener(clickListener);
        }
        PhoneNumberBean bean = items.get(position);
        if (bean.isShowPY) {
            holder.pinyinView.setVisibility(View.VISIBLE);
        } else {
            holder.pinyinView.setVisibility(View.GONE);
        }
        holder.pinyinView.setText(bean.initial);
        // TextUtils.concat keeps the spans of the highlighted name. Without a highlight, plain zh
        // is used, and codes follows with no separator.
        holder.codeView.setText(TextUtils.concat(bean.spannableStringBuilder == null ? bean.zh : bean.spannableStringBuilder, bean.codes));

        return contentView;
    }


}
