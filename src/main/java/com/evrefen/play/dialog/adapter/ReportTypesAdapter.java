/*
 * Shows a list of report reasons, one centered text row of size 15 per reason, and reuses rows
 * passed back as convertView.
 */
package com.evrefen.play.dialog.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralefen.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ReportDialog: one report reason each.
 */
public class ReportTypesAdapter extends BaseAdapter {
    /**
     * Filled by copying in setData, so later changes to the caller's list don't show.
     */
    private final List<String> reasons = new ArrayList<>();

    public void setData(List<String> data) {
        reasons.clear();
        // A null list makes addAll throw after the old reasons have already been cleared.
        reasons.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids don't follow a reason across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is always a row made here; only new rows get gravity, size and
        // the height from DisplayUtils.dip2px(48).
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(parent.getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(15);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(48)));
        }
        row.setText(reasons.get(position));
        return row;
    }
}
