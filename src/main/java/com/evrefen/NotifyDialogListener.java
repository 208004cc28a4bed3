/*
 * Answers the two buttons of a ConfirmDialog for MainActivity: onConfirm starts a system settings
 * screen for this app's package, and onCancel does nothing more.
 */
package com.evrefen;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.dialog.DialogCallback;

/**
 * The notification prompt of MainActivity: "open" shows the app's notification settings, "ignore" only closes it.
 */
class NotifyDialogListener implements DialogCallback {

    final MainActivity activity;

    NotifyDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        Intent intent;
        // From Android O there is a notification settings page per app, which takes the package
        // name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Older versions lack that page, so the app's details screen opens instead, addressed
            // by a package: URI.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
    }
}
