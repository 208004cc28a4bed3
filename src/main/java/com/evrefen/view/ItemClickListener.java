/*
 * Callback told which item position was clicked, along with its view.
 */
package com.evrefen.view;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
