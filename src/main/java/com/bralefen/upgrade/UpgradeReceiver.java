/*
 * Listens for the retry broadcast sent when the failed-download notification is tapped, and
 * restarts the download through the manager.
 */
package com.bralefen.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UpgradeReceiver extends BroadcastReceiver {

    final UpgradeManager manager;

    UpgradeReceiver(UpgradeManager m) {
        this.manager = m;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(manager.redownloadAction)) {
            if (intent != null) {
                // Runs on the thread the receiver was registered with, which by default is the
                // main thread.
                manager.downloadApk();
            }
        }
    }
}
