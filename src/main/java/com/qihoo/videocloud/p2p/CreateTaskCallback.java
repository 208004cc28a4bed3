package com.qihoo.videocloud.p2p;

/**
 * Result of P2PServer.createTask: code 0 with the url to play (the P2P core's local url, or the
 * original url when P2P is not used), and the name of the P2P core that answered.
 */
public interface CreateTaskCallback {
    void onCallback(int code, String playUrl, String name);
}
