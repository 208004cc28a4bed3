/*
 * Any click it handles asks the given activity to show fragment 2, whichever view was clicked.
 */
package com.evrefen;

import android.view.View;

class MyTabClickListener implements View.OnClickListener {

    final MainActivity activity;

    MyTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment(2);
    }
}
