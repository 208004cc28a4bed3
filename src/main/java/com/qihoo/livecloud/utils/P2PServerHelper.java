package com.qihoo.livecloud.utils;

import android.text.TextUtils;

import com.qihoo.videocloud.p2p.P2PServer;

/**
 * The player's side of P2P. A source goes through P2PServer, which answers with a local url when
 * P2P serves it; on any failure the player gets the source url back and plays it directly.
 */
public class P2PServerHelper {

    private static final String TAG = "P2PServerHelper";

    public void createTask(final String url, boolean forceP2P, final CreateTaskCallback callback) {
        P2PServer.createTask(url, forceP2P, new com.qihoo.videocloud.p2p.CreateTaskCallback() {
            @Override
            public void onCallback(int code, String playUrl, String name) {
                PlayerLogger.d(TAG, "createTask code=" + code + " core=" + name + " url=" + playUrl);
                if (callback != null) {
                    callback.onCallback(code, code == 0 && !TextUtils.isEmpty(playUrl) ? playUrl : url);
                }
            }
        });
    }

    public void cancelTask(String url, final CancelTaskCallback callback) {
        P2PServer.cancelTask(url, new com.qihoo.videocloud.p2p.CancelTaskCallback() {
            @Override
            public void onCallback(int code, String name) {
                if (callback != null) {
                    callback.onCallback(code);
                }
            }
        });
    }

    /**
     * Milliseconds of media that P2P holds in one piece from pos (ms) on; 0 when it holds none.
     */
    public long getCacheDuration(String sn, int pos) {
        if (TextUtils.isEmpty(sn)) {
            return 0;
        }
        long cached = P2PServer.getContinuousCacheSizeFromPos(sn, pos / 1000);
        return cached > 0 ? cached : 0;
    }

    /**
     * The url the player should open for a source: the P2P local url, or the source itself.
     */
    public interface CreateTaskCallback {
        void onCallback(int code, String playUrl);
    }

    public interface CancelTaskCallback {
        void onCallback(int code);
    }
}
