/*
 * Receives network-change callbacks once QHVCSdk.init registers it, logs the new type name and
 * stores it in the SDK's config, so later getNetworkType calls return it; nothing is stored while
 * config is unset.
 */
package com.qihoo.livecloud.sdk;

import android.net.NetworkInfo;

import com.qihoo.livecloud.network.NetworkStateMonitor;
import com.qihoo.livecloud.tools.Logger;

class QHVCSdkNetworkListener implements NetworkStateMonitor.NetworkChangeListener {
    final QHVCSdk sdk;
    QHVCSdkNetworkListener(QHVCSdk sdk) {
        this.sdk = sdk;
    }

    private int mLastNetworkType = 0;

    @Override
    public void onNetworkChange(NetworkInfo networkInfo, String netType) {
        Logger.d(QHVCSdk.TAG, "onNetworkChange type= " + netType);
        if (sdk.config != null) {
            sdk.config.setNetworkType(netType);
        }
    }
}
