/*
 * Passes the top bar's back action to the view's select listener as onModeChanged(0), and does
 * nothing when no listener is set.
 */
package com.bralefen.phonenumber.views;

import com.evrefen.view.SimpleCallback;

class TopBarBackListener implements SimpleCallback {
    final PhoneNumberListsView owner;

    TopBarBackListener(PhoneNumberListsView owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        if (owner.selectListener != null)
            owner.selectListener.onModeChanged(0);
    }
}
