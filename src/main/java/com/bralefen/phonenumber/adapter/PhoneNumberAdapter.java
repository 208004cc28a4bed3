/*
 * Backs the country-code ListView. setItems copies a list of PhoneNumberBean into items, and
 * getView binds each bean to a recycled row. Each row view keeps an ItemViewHolder as its default
 * tag and its own ItemClickListener under a second tag. The listener reads items and
 * selectListener straight from this adapter, so both stay package-visible and must match the rows
 * currently shown.
 */
package com.bralefen.phonenumber.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralefen.phonenumber.PhoneNumberSelectListener;
import com.bralefen.phonenumber.model.PhoneNumberBean;
import com.evrefen.R;

import java.util.ArrayList;

public class PhoneNumberAdapter extends BaseAdapter {
    private Context context;
    ArrayList<PhoneNumberBean> items = new ArrayList<PhoneNumberBean>();
    PhoneNumberSelectListener selectListener = null;

    public PhoneNumberAdapter(Context context, PhoneNumberSelectListener listener) {
        this.context = context;
        selectListener = listener;
    }

    public void setItems(ArrayList<PhoneNumberBean> list) {
        // A null or empty list returns early, so the adapter keeps the rows it already had and
        // does not notify.
        if (list == null || list.size() == 0) {
            return;
        }
        if (items == null) {
            items = new ArrayList<PhoneNumberBean>();
        }
        items.clear();
        items.addAll(list);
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
        ItemViewHolder holder;
        ItemClickListener clickListener = null;
        // A new row gets its own listener; a recycled row reuses the one tagged on it. The
        // position is rebound below in both cases.
        if (contentView == null) {
            holder = new ItemViewHolder();
            contentView = LinearLayout.inflate(context, R.layout.phonenumber_listview_item, null);
            holder.pinyinView = (TextView) contentView.findViewById(R.id.tv_phonenum_pinyin);
            holder.codeView = (TextView) contentView.findViewById(R.id.tv_location_code);
            // 创建自定义click监听对象
            clickListener = new ItemClickListener(this);
            contentView.setTag(holder);
            contentView.setTag(R.id.tv_location_code, clickListener);
        } else {
            holder = (ItemViewHolder) contentView.getTag();
            clickListener = (ItemClickListener) contentView.getTag(R.id.tv_location_code);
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
        // Beans built by getPhoneNumberBean carry the initial ☆, so their header shows 常用 instead
        // of a letter.
        if ("☆".equals(bean.initial)) {
            holder.pinyinView.setText("常用");
        } else {
            holder.pinyinView.setText(bean.initial);
        }

        // The name and the code are joined with no separator; for example, zh 美国 and codes +1 give
        // 美国+1.
        holder.codeView.setText(String.format("%s%s", bean.zh, bean.codes));

        return contentView;
    }

}
