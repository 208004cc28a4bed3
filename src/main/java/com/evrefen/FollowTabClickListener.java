/*
 * A click listener that makes the activity it was built with show its fragment at index 1.
 */
package com.evrefen;

import android.view.View;

class FollowTabClickListener implements View.OnClickListener {

    final MainActivity activity;

    FollowTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFragment(1);
    }
}
