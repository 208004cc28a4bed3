package com.qihoo.videocloud.p2p;

/**
 * Result of P2PServer.cancelTask, with the name of the P2P core that answered.
 */
public interface CancelTaskCallback {
    void onCallback(int code, String name);
}
