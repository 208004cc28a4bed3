/*
 * Stand-in for the yunfan P2P engine (native). It has no peers: a task plays its url straight from
 * the CDN, so createTask answers with the url it was given, and nothing is cached.
 */
package com.qihoo.videocloud.p2p.core.yunfan;

import android.content.Context;

import com.qihoo.videocloud.p2p.CancelTaskCallback;
import com.qihoo.videocloud.p2p.CreateTaskCallback;
import com.qihoo.videocloud.p2p.TaskInfo;
import com.qihoo.videocloud.p2p.core.IP2PCore;

import java.util.HashSet;
import java.util.Set;

public class YfP2PCore implements IP2PCore {

    private static final String NAME = "yunfan";

    private final Set<String> mTasks = new HashSet<>();
    private boolean mInit;
    private int mCacheSize;
    private boolean mUpload;

    @Override
    public synchronized int initialize(Context context, String cacheDir) {
        // A null or empty cacheDir fails with 1000 and leaves the core uninitialised; the context
        // is never used.
        mInit = cacheDir != null && !cacheDir.isEmpty();
        return mInit ? 0 : 1000;
    }

    @Override
    public synchronized void destroy() {
        mTasks.clear();
        mInit = false;
    }

    @Override
    public synchronized boolean isInit() {
        return mInit;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getVersion() {
        return "2.3.0.0";
    }

    @Override
    public synchronized int clearCache() {
        return mInit ? 0 : 1002;
    }

    @Override
    public synchronized int setCacheSize(int size) {
        // The size is only stored and never applied, and the call returns 0 even before
        // initialize.
        mCacheSize = size;
        return 0;
    }

    @Override
    public void createTask(String url, CreateTaskCallback callback) {
        int code;
        synchronized (this) {
            code = mInit ? 0 : 1002;
            if (code == 0) {
                mTasks.add(url);
            }
        }
        if (callback != null) {
            callback.onCallback(code, url, getName());
        }
    }

    @Override
    public void cancelTask(String url, CancelTaskCallback callback) {
        int code;
        synchronized (this) {
            code = mTasks.remove(url) ? 0 : 2004;
        }
        if (callback != null) {
            callback.onCallback(code, getName());
        }
    }

    @Override
    public synchronized int setVideoDuration(String url, int duration) {
        return mTasks.contains(url) ? 0 : 2004;
    }

    @Override
    public synchronized int getTaskInfo(String url, TaskInfo taskInfo) {
        if (!mTasks.contains(url)) {
            return 2004;
        }
        taskInfo.cdnDownSpeed = 0;
        taskInfo.p2pDownSpeed = 0;
        return 0;
    }

    @Override
    public long getContinuousCacheSizeFromPos(String url, long posSecond) {
        return 0;
    }

    @Override
    public synchronized void enableUpload(boolean enable) {
        mUpload = enable;
    }
}
