/*
 * Click handler for one row of PhoneNumberAdapter. Rows are recycled, so getView calls setPosition
 * on every bind. A click on the tv_location_code view logs the latest bound position, then passes
 * the bean at that position in adapter.items, the position and 2 to the adapter's select listener.
 */
package com.bralefen.phonenumber.adapter;

import android.view.View;

import com.bralefen.utils.LivingLog;
import com.evrefen.R;

public class ItemClickListener implements View.OnClickListener {
    final PhoneNumberAdapter adapter;
    private int position;

    public ItemClickListener(PhoneNumberAdapter adapter) {
        this.adapter = adapter;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_location_code:
                if (adapter.selectListener != null) {
                    LivingLog.e("qqqqqq","position=="+position);
                    adapter.selectListener.onItemSelected(adapter.items.get(position), position, 2);
                }
                break;

            default:
                break;
        }
    }

}
