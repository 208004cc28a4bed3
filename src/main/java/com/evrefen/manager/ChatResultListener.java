package com.evrefen.manager;

/**
 * onStatusChanged receives the follow outcome forwarded by ChatCallbackAdapter.
 */
public interface ChatResultListener {
    void onResult(String str, boolean z);

    void onStatusChanged(boolean z);
}
