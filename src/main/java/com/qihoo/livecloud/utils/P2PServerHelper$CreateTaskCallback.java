package com.qihoo.livecloud.utils;

/**
 * The url the player should open for a source: the P2P local url, or the source itself.
 */
public interface P2PServerHelper$CreateTaskCallback {
    void onCallback(int code, String playUrl);
}
