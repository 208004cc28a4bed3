/*
 * Caches a PhoneNumberAdapter row's header and code TextViews so recycled rows skip findViewById.
 */
package com.bralefen.phonenumber.adapter;

import android.widget.TextView;

class ItemViewHolder {
    TextView pinyinView;
    TextView codeView;
}
