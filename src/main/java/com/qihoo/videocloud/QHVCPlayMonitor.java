package com.qihoo.videocloud;

import android.content.Context;

import com.qihoo.livecloud.tools.NetUtil;

import java.util.ArrayDeque;

/**
 * Watches how well a player keeps up, to tell when a lower resolution would play more smoothly.
 * stat type STAT_CACHE takes the buffered milliseconds, STAT_PROGRESS the duration and position.
 */
class QHVCPlayMonitor {

    static final int STAT_CACHE = 0;
    static final int STAT_PROGRESS = 1;

    /** cache samples looked at, one a second */
    private static final int WINDOW = 5;
    /** a cache below this in every sample of the window means playback is starving */
    private static final int LOW_CACHE_MS = 1000;

    private final ArrayDeque<Integer> mCacheSamples = new ArrayDeque<>();
    private int mDuration;
    private int mProgress;

    synchronized void stat(int type, int value1, int value2, Object extra) {
        if (type == STAT_CACHE) {
            mCacheSamples.addLast(value1);
            while (mCacheSamples.size() > WINDOW) {
                mCacheSamples.removeFirst();
            }
        } else if (type == STAT_PROGRESS) {
            mDuration = value1;
            mProgress = value2;
        }
    }

    /**
     * True when the cache stayed low over the whole window (checkCache), or the network is a slow
     * mobile one (checkNetwork). A true answer starts a new window.
     */
    synchronized boolean needSwitchResolution(Context context, boolean checkCache, boolean checkNetwork) {
        boolean need = false;
        if (checkNetwork) {
            String net = NetUtil.getNetworkTypeName(context);
            need = "2g".equals(net) || "3g".equals(net);
        }
        if (!need && checkCache && mCacheSamples.size() >= WINDOW) {
            need = true;
            for (int cache : mCacheSamples) {
                if (cache >= LOW_CACHE_MS) {
                    need = false;
                    break;
                }
            }
        }
        if (need) {
            mCacheSamples.clear();
        }
        return need;
    }
}
