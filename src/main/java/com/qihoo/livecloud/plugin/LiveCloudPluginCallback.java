package com.qihoo.livecloud.plugin;

import android.content.Context;

/**
 * Events of one plugin install task. onComplete's flag tells whether the task had been sent to
 * the background; err is 0 on success.
 */
public interface LiveCloudPluginCallback {

    void onStart(Context context, String plugin);

    void onProgress(Context context, String plugin, int progress);

    void onComplete(Context context, String plugin, boolean background, int err);

    void onCancel(Context context, String plugin);
}
