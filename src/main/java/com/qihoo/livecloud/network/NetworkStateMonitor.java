/*
 * Shares one connectivity BroadcastReceiver among all listeners through a lazily created
 * singleton. The receiver is registered on the application context when a listener is added while
 * it is unregistered, and unregistered when the set becomes empty. onReceive resolves the current
 * NetworkInfo, names its type through NetUtil and calls each listener from a snapshot of the set.
 * The instance lock guards the set and the registered flag.
 */
package com.qihoo.livecloud.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.NetUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One connectivity receiver for the whole SDK: registered with the first listener, unregistered
 * with the last.
 */
public class NetworkStateMonitor extends BroadcastReceiver {

    private static final String TAG = "NetworkStateMonitor";

    private static NetworkStateMonitor sInstance;

    /**
     * Insertion-ordered, so listeners are called in the order they were first added, and adding
     * one twice keeps a single entry.
     */
    private final Set<NetworkChangeListener> mListeners = new LinkedHashSet<>();
    private boolean mRegistered;

    public static synchronized NetworkStateMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkStateMonitor();
        }
        return sInstance;
    }

    public synchronized void registerNetworkChangeListener(Context context, NetworkChangeListener listener) {
        if (listener == null) {
            return;
        }
        mListeners.add(listener);
        // The application context lets the receiver outlive the caller that registered it. A null
        // context still records the listener but leaves the receiver unregistered until a later
        // call supplies a context.
        if (!mRegistered && context != null) {
            context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mRegistered = true;
        }
    }

    public synchronized void unRegisterNetworkChangeListener(Context context, NetworkChangeListener listener) {
        mListeners.remove(listener);
        // Removing a listener while others remain leaves the receiver registered. The flag is
        // cleared even when the system reports the receiver already gone.
        if (mListeners.isEmpty() && mRegistered && context != null) {
            try {
                context.getApplicationContext().unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                // already unregistered
            }
            mRegistered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkInfo info = null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            info = cm.getActiveNetworkInfo();
        }
        if (info == null) {
            // nothing active: the network that changed tells that it went away
            info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        }
        if (info == null) {
            return;
        }
        String type = NetUtil.getNetworkTypeName(info);
        Logger.d(TAG, "network change: " + type);
        NetworkChangeListener[] listeners;
        // Copying under the lock lets a listener register or unregister from inside its callback
        // without changing the set being iterated.
        synchronized (this) {
            listeners = mListeners.toArray(new NetworkChangeListener[0]);
        }
        for (NetworkChangeListener listener : listeners) {
            listener.onNetworkChange(info, type);
        }
    }

    /**
     * Told of each connectivity change, with the SDK's name of the network type ("wifi", "4g",
     * "none", ...).
     */
    public interface NetworkChangeListener {
        void onNetworkChange(NetworkInfo networkInfo, String netType);
    }
}
