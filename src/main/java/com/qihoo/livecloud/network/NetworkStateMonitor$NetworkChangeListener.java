package com.qihoo.livecloud.network;

import android.net.NetworkInfo;

/**
 * Told of each connectivity change, with the SDK's name of the network type ("wifi", "4g",
 * "none", ...).
 */
public interface NetworkStateMonitor$NetworkChangeListener {
    void onNetworkChange(NetworkInfo networkInfo, String netType);
}
