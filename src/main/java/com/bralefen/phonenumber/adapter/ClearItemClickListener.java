/*
 * Click handler for one row of PhoneNumberClearAdapter. getView stores the row's current position
 * through setPosition, and a click on the tv_location_code view sends the bean at that position in
 * the adapter's items, the position and 2 to the adapter's select listener.
 */
package com.bralefen.phonenumber.adapter;

import android.view.View;

import com.evrefen.R;

public class ClearItemClickListener implements View.OnClickListener {
    final PhoneNumberClearAdapter adapter;
    private int position;

    public ClearItemClickListener(PhoneNumberClearAdapter adapter) {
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
                    adapter.selectListener.onItemSelected(adapter.items.get(position), position, 2);
                }
                break;

            default:
                break;
        }
    }

}
