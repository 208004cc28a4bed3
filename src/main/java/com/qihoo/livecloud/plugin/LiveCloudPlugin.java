/*
 * Serves as the single shared entry point for plugin install, load, update, removal and
 * cancellation. Most calls go to PluginUpdateHelper, but only after PluginConfig reports an
 * install directory. Downloads run as one Task per plugin name, tracked in mPluginTasks. A second
 * request made while that Task runs only attaches its callback to it. When the Task finishes or is
 * cancelled, it resets its entry, which lets the next checkInstallPlugin start a fresh Task.
 * checkUpdatePlugin either calls PluginUpdateHelper.updatePlugin for an already downloaded version
 * or starts a type 1 download whose completion callback makes that call.
 */
package com.qihoo.livecloud.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.livecloud.plugin.base.utils.ThreadUtils;
import com.qihoo.livecloud.plugin.core.PluginConfig;
import com.qihoo.livecloud.plugin.core.PluginUpdateHelper;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.Version;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 插件核心类
 */
public class LiveCloudPlugin {

    private static final String TAG = "LiveCloudPlugin";

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still produce one
     * instance.
     */
    private static LiveCloudPlugin sLiveCloudPlugin = null;
    /**
     * Per-plugin record: running is true from checkInstallPlugin until Task.clear, and task holds
     * the AsyncTask for that run, set back to null by clear.
     */
    static class PluginTask {
        String plugin;
        AtomicBoolean running;
        Task task;
        public PluginTask() {
            this.running = new AtomicBoolean(false);
        }
    }
    /**
     * Keyed by plugin name. A ConcurrentHashMap because Task.clear reads it from the AsyncTask
     * callbacks. Entries are reused and reset, never removed here.
     */
    Map<String, PluginTask> mPluginTasks;

    private LiveCloudPlugin() {
        this.mPluginTasks = new ConcurrentHashMap<String, PluginTask>();
    }

    public synchronized static LiveCloudPlugin getInstance() {
        if (sLiveCloudPlugin == null) {
            sLiveCloudPlugin = new LiveCloudPlugin();
        }
        return sLiveCloudPlugin;
    }

    /** 设置是否使用默认插件，true: 使用默认插件，不从网络中下载更新 */
    public void setDefaultPluginInstalled(String plugin, boolean install) {
        Logger.i(TAG, "(%s) (%s) setDefaultPluginInstalled, install=%b",
                ThreadUtils.getCurThreadName(), plugin, install);
        PluginUpdateHelper.setDefaultPluginInstalled(plugin, install);
    }

    /** 默认插件是否已安装*/
    public boolean isDefaultPluginInstalled(String plugin) {
        return PluginUpdateHelper.isDefaultPluginInstalled(plugin);
    }

    /** 检测插件是否已下载 */
    public boolean isPluginInstalled(String plugin, String version) {
        if (isInstallDirInvalid()) {
            return false;
        }

        // Callers in this class pass null as the version when they are not asking about a specific
        // one.
        return PluginUpdateHelper.isPluginInstalled(plugin, version);
    }

    /** 插件是否可用(默认插件已安装，或插件已下载并已加载) */
    public boolean isPluginValid(String plugin) {
        // && binds tighter than ||, so this is true when the default plugin is installed, or when
        // the plugin is both downloaded and loaded.
        return isDefaultPluginInstalled(plugin) || isPluginInstalled(plugin, null) && isPluginLoaded(plugin);
    }

    /** 加载插件。
     *  返回值：0: 插件本身已经加载过了, -1: 安装目录无效，其他为加载结果 */
    public int loadPlugin(String plugin) {
        if (isInstallDirInvalid()) {
            return -1;
        }

        // An already loaded plugin returns 0 without asking the helper to load it again.
        if (PluginUpdateHelper.isPluginLoaded(plugin)) {
            return 0;
        }

        return PluginUpdateHelper.loadPlugin(plugin);
    }

    /** 插件是否已被加载 */
    public boolean isPluginLoaded(String plugin) {
        if (isInstallDirInvalid()) {
            return false;
        }

        return PluginUpdateHelper.isPluginLoaded(plugin);
    }

    /** 获取插件版本号 */
    public String getPluginVersion(String plugin) {
        return PluginUpdateHelper.getPluginVersion(plugin);
    }

    /** 检查是否需要重新下载插件(删除本地已下载的低版本插件)。
     * 调用该函数前应调用isPluginLoaded自行判断插件是否处于加载状态，防止出现异常 */
    public void checkUninstallPlugin(String plugin, String version) {
        if (isInstallDirInvalid()) {
            return;
        }

        // An empty oldVersion means nothing is recorded, so there is nothing to remove.
        String oldVersion = getPluginVersion(plugin);
        Logger.i(TAG, "(%s) (%s) checkUninstallPlugin, newVersion=%s, oldVersion=%s",
                ThreadUtils.getCurThreadName(), plugin, version, oldVersion != null ? oldVersion : "");

        // 如果版本匹配保留原插件
        if (TextUtils.isEmpty(oldVersion) || Version.compare(oldVersion, version) >= 0) {
            return;
        }
        //删除原插件
        removePlugin(plugin);
    }

    /** 检查插件版本，如果版本不匹配就再次下载 */
    public int checkInstallPlugin(Context context, String plugin, String version,
                                  ILiveCloudPlugin.PluginDownloadListener downloadListener,
                                  LiveCloudPluginCallback callback) {
        // Uses type 0, which Task treats as an install (it checks the installed state without a
        // version) and NetReport labels "install".
        return checkInstallPlugin(context, plugin, version, 0, downloadListener, callback);
    }

    /** 检查插件版本，如果版本不匹配就再次下载 */
    public synchronized int checkInstallPlugin(Context context, String plugin, String version, int type,
                                  ILiveCloudPlugin.PluginDownloadListener downloadListener,
                                  LiveCloudPluginCallback callback) {
        // Synchronized so that reading the entry, checking running and starting a Task happen as
        // one step across threads.
        if (isInstallDirInvalid()) {
            return -1;
        }

        if (context == null) {
            // Callbacks receive this context, so a null argument is replaced with the application
            // context.
            context = PluginConfig.getAppContext();
        }

        Logger.i(TAG, "(%s) (%s) checkInstallPlugin, version=%s, type=%d", ThreadUtils.getCurThreadName(), plugin, version, type);
        PluginTask pTask = mPluginTasks.get(plugin);
        // While a run is active, only the callback is attached and 12 is returned. This call's
        // version, type and downloadListener are ignored.
        if (pTask != null && pTask.running.get()) {
            if (pTask.task != null) {
                pTask.task.addCallback(callback);
            }

            return 12;
        }

        if (pTask == null) {
            // Created once per plugin and reused for every later run.
            pTask = new PluginTask();
            mPluginTasks.put(plugin, pTask);
        }

        pTask.plugin = plugin;
        // Marked running before execute, so cancel and background requests can find the task as
        // soon as it exists.
        pTask.running.set(true);
        // A new Task is built for every run because an AsyncTask can be executed only once.
        pTask.task = new Task(this, context, plugin, version, type, downloadListener, callback);
        pTask.task.execute(plugin, version);

        return 0;
    }

    /** 检查更新插件(用于更新插件)
     * 1.检查插件版本，如果新版本插件还没有下载就先下载
     * 2.如果新版本插件已下载，在插件没有加载的时候尝试更新版本 */
    public int checkUpdatePlugin(final Context context, final String plugin,
                                 final String version,
                                 final ILiveCloudPlugin.PluginDownloadListener downloadListener) {
        if (isInstallDirInvalid()) {
            return -1;
        }

        Context taskContext = context;
        if (taskContext == null) {
            taskContext = PluginConfig.getAppContext();
        }

        // A default plugin is never updated from the network, so 0 is returned without checking
        // versions.
        if (isDefaultPluginInstalled(plugin)) {
            Logger.i(TAG, "(%s) (%s) checkUpdatePlugin default plugin install",
                    ThreadUtils.getCurThreadName(), plugin);
            return 0;
        }

        String oldVersion = getPluginVersion(plugin);
        Logger.i(TAG, "(%s) (%s) checkUpdatePlugin oldVersion=%s, newVersion=%s",
                ThreadUtils.getCurThreadName(), plugin, oldVersion, version);

        //1.检查插件版本，如果新版本插件还没有下载就先下载
        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(oldVersion)
                && Version.compare(version, oldVersion) >= 0) {
            // Passing null asks whether any download exists. With none, this returns 0 and leaves
            // the first install to checkInstallPlugin.
            boolean oldPluginInstalled = isPluginInstalled(plugin, null);
            if (!oldPluginInstalled) {
                Logger.i(TAG, "(%s) (%s) checkUpdatePlugin old plugin not install",
                        ThreadUtils.getCurThreadName(), plugin);
                return 0;
            }

            boolean newPluginInstalled = isPluginInstalled(plugin, version);
            //2.新版本插件已下载，在插件没有加载的时候尝试更新版本
            if (newPluginInstalled) {
                Logger.i(TAG, "(%s) (%s) checkUpdatePlugin update new plugin",
                        ThreadUtils.getCurThreadName(), plugin);
                int ret;
                // 如果插件还没有被加载，则直接更新新版本
                if (!isPluginLoaded(plugin)) {
                    ret = PluginUpdateHelper.updatePlugin(plugin, version);
                } else {
                    ret = 17;
                }

                Logger.i(TAG, "(%s) (%s) checkUpdatePlugin update new plugin, ret=%d",
                        ThreadUtils.getCurThreadName(), plugin, ret);
                return ret;
            }

            Logger.i(TAG, "(%s) (%s) checkUpdatePlugin download new plugin",
                    ThreadUtils.getCurThreadName(), plugin);
            // Starts a type 1 (update) download. If a task for this plugin is already running,
            // this returns 12 and the anonymous callback joins that task instead.
            int ret = checkInstallPlugin(taskContext, plugin, version, 1,
                    downloadListener, new LiveCloudPluginCallback() {
                @Override
                public void onStart(Context context, String plugin) {
                }

                @Override
                public void onProgress(Context context, String plugin, int progress) {
                }

                @Override
                public void onCancel(Context context, String plugin) {
                }

                // errorCode is the Task result, and interrupt receives the Task's background flag.
                // updatePlugin runs only on result 0.
                @Override
                public void onComplete(Context context, String plugin, boolean interrupt, int errorCode) {
                    // 下载结束后尝试更新插件
                    if (errorCode == 0) {
                        PluginUpdateHelper.updatePlugin(plugin, version);
                    }
                }
            });

            Logger.i(TAG, "(%s) (%s) checkUpdatePlugin download new plugin, ret=%d",
                    ThreadUtils.getCurThreadName(), plugin, ret);
            return ret;
        }

        return 0;
    }

    /** 取消下载插件 */
    public void cancelInstallOrUpdatePlugin(String plugin) {
        Logger.i(TAG, "(%s) (%s) cancelInstallOrUpdatePlugin", ThreadUtils.getCurThreadName(), plugin);

        PluginTask pTask = mPluginTasks.get(plugin);
        // No entry, no task, or a finished run makes this a no-op.
        if (pTask == null || pTask.task == null || !pTask.running.get()) {
            return;
        }

        // cancel(true) may interrupt the worker thread. Task.onCancelled then reports the run and
        // resets this entry, and onComplete is not delivered.
        pTask.task.cancel(true);
    }

    /** 进入后台下载/更新插件 */
    public void backgroundInstallOrUpdatePlugin(String plugin) {
        Logger.i(TAG, "(%s) (%s) backgroundInstallOrUpdatePlugin", ThreadUtils.getCurThreadName(), plugin);

        PluginTask pTask = mPluginTasks.get(plugin);
        if (pTask == null || pTask.task == null || !pTask.running.get()) {
            return;
        }

        // Only sets a flag. Task passes it to NetReport.stop and as the interrupt argument of
        // onComplete.
        pTask.task.background(true);
    }

    /**
     * 删除插件
     *
     * @return -1: 安装目录无效，否则为删除结果
     */
    public int removePlugin(String plugin) {
        if (isInstallDirInvalid()) {
            return -1;
        }

        // The helper receives a null version. The log reads the version again after removal.
        int ret = PluginUpdateHelper.removePlugin(plugin, null);
        Logger.i(TAG, "(%s) (%s) removePlugin, version=%s, result=%d",
                ThreadUtils.getCurThreadName(), plugin,
                PluginUpdateHelper.getPluginVersion(plugin), ret);

        return ret;
    }

    /** 判断安装目录无效 */
    private boolean isInstallDirInvalid() {
        // A null install directory is the only condition treated as invalid, and every public
        // operation that needs the directory checks it first.
        if (PluginConfig.getInstallDir() == null) {
            return true;
        }

        return false;
    }
}
