/*
 * A click listener that makes the activity it was built with show its fragment at index 0.
 */
package com.evrefen;

import android.view.View;

class HomeTabClickListener implements View.OnClickListener {

    final MainActivity activity;

    HomeTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment(0);
    }
}
