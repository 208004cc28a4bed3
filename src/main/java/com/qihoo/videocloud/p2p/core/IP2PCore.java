/*
 * Contract for one P2P engine: a caller initializes it with a context and cache directory, then
 * drives per-URL tasks by creating and cancelling them through callbacks and querying their
 * progress into a caller-supplied TaskInfo, while cache size, upload and teardown apply to the
 * whole engine.
 */
package com.qihoo.videocloud.p2p.core;

import android.content.Context;

import com.qihoo.videocloud.p2p.CancelTaskCallback;
import com.qihoo.videocloud.p2p.CreateTaskCallback;
import com.qihoo.videocloud.p2p.TaskInfo;

/**
 * One P2P engine behind P2PMagager. Codes follow P2PServer.getErrorMsg; 0 is success.
 */
public interface IP2PCore {

    int initialize(Context context, String cacheDir);

    void destroy();

    boolean isInit();

    String getName();

    String getVersion();

    int clearCache();

    int setCacheSize(int size);

    void createTask(String url, CreateTaskCallback callback);

    void cancelTask(String url, CancelTaskCallback callback);

    int setVideoDuration(String url, int duration);

    int getTaskInfo(String url, TaskInfo taskInfo);

    long getContinuousCacheSizeFromPos(String url, long posSecond);

    void enableUpload(boolean enable);
}
