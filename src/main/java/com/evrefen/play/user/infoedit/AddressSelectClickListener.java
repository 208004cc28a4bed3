/*
 * Handles the confirm click of the city picker dialog: it reads the chosen address from the
 * dialog, passes it to the activity's location update, and then closes the dialog.
 */
package com.evrefen.play.user.infoedit;

import android.view.View;

import com.evrefen.dialog.DialogSelectedFragment;

class AddressSelectClickListener implements View.OnClickListener{
    final UserInfoEditActivity activity;
    final DialogSelectedFragment fragment;

    AddressSelectClickListener(UserInfoEditActivity activity, DialogSelectedFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String address = fragment.getAddress();
        activity.updateLocation(address);
        fragment.dismiss();
    }
}
