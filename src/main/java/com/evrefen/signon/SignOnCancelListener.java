/*
 * Reports a cancelled reward dialog to the manager's callback as a failure; dismissing it through
 * the sign-on button does not fire this.
 */
package com.evrefen.signon;

import android.content.DialogInterface;

class SignOnCancelListener implements DialogInterface.OnCancelListener {
    final SignOnManager manager;

    SignOnCancelListener(SignOnManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        manager.callback.onSignOnFailed();
    }
}
