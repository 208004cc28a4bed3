/*
 * Runs one plugin install or update on an AsyncTask for LiveCloudPlugin. It retries through
 * PluginUpdateHelper and fans progress and results out to a set of callbacks that can grow while
 * it runs. NetReport is started in onPreExecute and stopped in onPostExecute or onCancelled. Both
 * end paths call clear, which resets the owner's PluginTask entry so a new request can start.
 */
package com.qihoo.livecloud.plugin;

import android.content.Context;
import android.os.AsyncTask;

import com.qihoo.livecloud.plugin.core.PluginConfig;
import com.qihoo.livecloud.plugin.core.PluginUpdateHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

class Task extends AsyncTask<String, Integer, Integer> {

    private Context context;
    private String plugin;
    private String version;
    /**
     * Used to check the installed state after the download and to reset the owner's mPluginTasks
     * entry.
     */
    final LiveCloudPlugin owner;
    private ILiveCloudPlugin.PluginDownloadListener listener;
    /**
     * Atomic because LiveCloudPlugin sets it from the caller's thread while the end callbacks read
     * it.
     */
    private AtomicBoolean background;
    private int type;
    /**
     * Guarded by locking the set itself, since addCallback can run on another thread during
     * dispatch. Being a set, it notifies a callback added twice only once.
     */
    private Set<LiveCloudPluginCallback> callbacks;
    private NetReport netReport;

    public Task(LiveCloudPlugin owner, Context context, String plugin, String version,
                       int type, ILiveCloudPlugin.PluginDownloadListener listener,
                       LiveCloudPluginCallback callback) {
        this.owner = owner;
        this.context = context;
        this.plugin = plugin;
        this.version = version;
        this.background = new AtomicBoolean(false);
        this.type = type;
        this.listener = listener;
        this.callbacks = new HashSet<LiveCloudPluginCallback>();
        if (callback != null) {
            synchronized (this.callbacks) {
                this.callbacks.add(callback);
            }
        }
        this.netReport = new NetReport();
    }

    public void addCallback(LiveCloudPluginCallback callback) {
        if (callback != null) {
            synchronized (this.callbacks) {
                this.callbacks.add(callback);
            }
        }
    }

    public void removeCallback(LiveCloudPluginCallback callback) {
        if (callback != null) {
            synchronized (this.callbacks) {
                this.callbacks.remove(callback);
            }
        }
    }

    @Override
    protected Integer doInBackground(String... params) {
        int ret = 0;
        int count = 0;

        // At most RETRY_COUNT_MAX attempts, and ++count passes the 1-based attempt number to the
        // helper.
        while (count < PluginConfig.RETRY_COUNT_MAX) {
            // 尝试多次下载，成功后停止
            ret = PluginUpdateHelper.checkInstallOrUpdatePlugin(plugin, version, type, ++count, listener,
                    new PluginUpdateHelper.PluginInstallOrUpdateProgressListener() {
                @Override
                public void onProgress(String plugin, int type, int progress) {
                    // Progress arriving after cancellation is dropped.
                    if (isCancelled()) {
                        return;
                    }

                    // publishProgress hands the value to onProgressUpdate on the main thread.
                    Task.this.publishProgress(progress);
                }
            });

            // Results 0 and 1 stop retrying. For example, if attempt 1 returns another code and
            // attempt 2 returns 0, the loop ends with count 2.
            if (ret == 0 || ret == 1) {
                break;
            }
        }

        // 下载失败但插件已安装时视为成功
        if (ret != 0 && owner.isPluginInstalled(plugin, type == 0 ? null : version)) {
            ret = 0;
        }

        // 如果失败 需要清除记录
        if (ret != 0 && ret != 1) {
            PluginUpdateHelper.clearPluginConfig(plugin, type != 0 ? version : null);
        }

        return ret;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.netReport.start(plugin, version, type);
        synchronized (this.callbacks) {
            // Iterating a copy means a callback that calls addCallback or removeCallback on this
            // thread (the lock is reentrant) does not break the loop.
            Iterator<LiveCloudPluginCallback> iterator = new HashSet<LiveCloudPluginCallback>(callbacks).iterator();
            while (iterator.hasNext()) {
                LiveCloudPluginCallback callback = iterator.next();
                if (callback != null) {
                    callback.onStart(context, plugin);
                }
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        synchronized (this.callbacks) {
            Iterator<LiveCloudPluginCallback> iterator = new HashSet<LiveCloudPluginCallback>(callbacks).iterator();
            while (iterator.hasNext()) {
                LiveCloudPluginCallback callback = iterator.next();
                if (callback != null) {
                    callback.onProgress(context, plugin, values[0]);
                }
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // A cancelled run is reported with result 1.
        this.netReport.stop(1, this.background.get());
        synchronized (this.callbacks) {
            Iterator<LiveCloudPluginCallback> iterator = new HashSet<LiveCloudPluginCallback>(callbacks).iterator();
            while (iterator.hasNext()) {
                LiveCloudPluginCallback callback = iterator.next();
                if (callback != null) {
                    callback.onCancel(context, plugin);
                }
            }
        }
        // Resetting the owner entry here is what allows the next request after a cancel to start a
        // new Task.
        this.clear();
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        this.netReport.stop(result,  this.background.get());
        // The callbacks are copied under the lock and invoked outside it, unlike the other
        // dispatch methods.
        Set<LiveCloudPluginCallback> tmp = new HashSet<LiveCloudPluginCallback>();
        synchronized (this.callbacks) {
            tmp.addAll(this.callbacks);
        }
        Iterator<LiveCloudPluginCallback> iterator = tmp.iterator();
        while (iterator.hasNext()) {
            LiveCloudPluginCallback callback = iterator.next();
            if (callback != null) {
                // The background flag is passed as the third argument.
                callback.onComplete(context, plugin, this.background.get(), result);
            }
        }
        this.clear();
    }

    public void background(boolean isBackground) {
        this.background.set(isBackground);
    }

    private void clear() {
        LiveCloudPlugin.PluginTask pTask = owner.mPluginTasks.get(this.plugin);
        if (pTask != null) {
            // running is cleared before task is nulled. LiveCloudPlugin checks running before
            // using task.
            pTask.running.set(false);
            pTask.task = null;
        }
    }

}
