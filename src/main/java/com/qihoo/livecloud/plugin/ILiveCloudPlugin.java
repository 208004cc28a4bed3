/*
 * Wraps one named plugin, with its current version, minimum version and file size, and forwards
 * its operations to the shared LiveCloudPlugin singleton keyed by that name; only the size and
 * download-listener accessors stay local. Construction checks the strings and at once asks the
 * singleton to run its uninstall check against the minimum version. Every public install overload
 * ends in a private method that adds a type code. That method wraps the caller's PluginCallback in
 * a LiveCloudPluginCallback that logs each event and forwards it only when the type is 0.
 * loadPlugin starts an update check through the stored download listener when the plugin is not
 * yet loaded.
 */
package com.qihoo.livecloud.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.livecloud.plugin.base.utils.ThreadUtils;
import com.qihoo.livecloud.plugin.core.PluginConfig;
import com.qihoo.livecloud.tools.Logger;

import java.io.File;

public abstract class ILiveCloudPlugin implements LiveCloudPluginConstant {

    private String mPlugin;
    private String mNowVersion;
    private String mMinVersion;
    private long mFileSize;
    private PluginDownloadListener mPluginDownloadListener;

    protected ILiveCloudPlugin(String plugin, String nowVersion, String minVersion, long fileSize) {
        // plugin, nowVersion and minVersion must be non-empty or construction fails; fileSize is
        // not checked, so zero or negative sizes are accepted.
        if (TextUtils.isEmpty(plugin) || TextUtils.isEmpty(nowVersion)
                || TextUtils.isEmpty(minVersion))
            throw new IllegalArgumentException("param can't null");

        mPlugin = plugin;
        mNowVersion = nowVersion;
        mMinVersion = minVersion;
        mFileSize = fileSize;

        // 检测是否要卸载旧版的插件
        if (mNowVersion.startsWith("0.0.0")) {
            mMinVersion = mNowVersion;
        }

        // Runs on every construction, so creating a wrapper already changes the singleton's state
        // for this plugin.
        LiveCloudPlugin.getInstance().checkUninstallPlugin(mPlugin, mMinVersion);
    }

    /**
     * 获取插件的标识
     */
    public String getTag() {
        return mPlugin;
    }

    /**
     * 设置默认插件是否已经安装
     * @param installed 是否已安装
     */
    public void setDefaultPluginInstalled(boolean installed) {
        LiveCloudPlugin.getInstance().setDefaultPluginInstalled(mPlugin, installed);
    }

    /**
     * 默认插件是否已安装
     */
    public boolean isDefaultPluginInstalled() {
        return LiveCloudPlugin.getInstance().isDefaultPluginInstalled(mPlugin);
    }

    /**
     * 插件是否已安装
     */
    public boolean isPluginInstalled() {
        return LiveCloudPlugin.getInstance().isPluginInstalled(mPlugin, null);
    }

    /**
     * 插件是否有效
     */
    public boolean isPluginValid() {
        return LiveCloudPlugin.getInstance().isPluginValid(mPlugin);
    }

    /**
     * 加载插件
     */
    public int loadPlugin() {
        // The update check only runs when the plugin is not loaded. It uses the listener from
        // setPluginDownloadListener, which is null if that was never called. Its return value is
        // ignored, and loading goes ahead whatever it reports.
        if (!LiveCloudPlugin.getInstance().isPluginLoaded(mPlugin)) {
            checkUpdatePlugin(PluginConfig.getAppContext(), getPluginDownloadListener());
        }

        return LiveCloudPlugin.getInstance().loadPlugin(mPlugin);
    }

    /**
     * 插件是否已加载
     */
    public boolean isPluginLoaded() {
        return LiveCloudPlugin.getInstance().isPluginLoaded(mPlugin);
    }

    /**
     * 获取插件版本
     * @return 插件版本
     */
    public String getPluginVersion() {
        return LiveCloudPlugin.getInstance().getPluginVersion(mPlugin);
    }

    /**
     * 检查并卸载低版本插件
     */
    public void checkUninstallPlugin() {
        // Unlike the constructor, this passes the current version rather than the minimum version
        // as the threshold.
        LiveCloudPlugin.getInstance().checkUninstallPlugin(mPlugin, mNowVersion);
    }

    /**
     * 安装或升级插件（异步调用，在回调中获取结果）
     * @param context   上下文
     * @param pluginCallback    插件安装回调
     */
    public int checkInstallOrUpdatePlugin(Context context,
                                          PluginCallback pluginCallback) {
        return checkInstallPlugin(context, null, pluginCallback);
    }

    /**
     * 安装或升级插件
     * @param listener  下载回调
     * @param pluginCallback    插件安装回调
     */
    public int checkInstallOrUpdatePlugin(Context context, PluginDownloadListener listener,
                                          final PluginCallback pluginCallback) {
        return checkInstallPlugin(context, listener, pluginCallback);
    }

    /**
     * 检查并安装插件
     * @param context   上下文
     */
    public int checkInstallPlugin(Context context, final PluginCallback pluginCallback) {
        return checkInstallPlugin(context, null, pluginCallback);
    }

    /**
     * 检查并安装插件
     * @param context   上下文
     * @param listener  下载监听器
     */
    public int checkInstallPlugin(Context context, final PluginDownloadListener listener,
                                  final PluginCallback pluginCallback) {
        // Every public install overload arrives here with type 0, so the type checks in the
        // wrapper below let events reach the caller.
        return checkInstallPlugin(context, 0, listener, pluginCallback);
    }

    private int checkInstallPlugin(Context context, final int type,
                                   final PluginDownloadListener listener,
                                   final PluginCallback pluginCallback) {
        // The singleton's callbacks carry a plugin name, which the wrapper drops; the caller's
        // PluginCallback sees only the context and the event data.
        return LiveCloudPlugin.getInstance().checkInstallPlugin(context, mPlugin, mNowVersion, type,
                listener, new LiveCloudPluginCallback() {
                    @Override
                    public void onStart(Context context, String plugin) {
                        Logger.i("LiveCloudPlugin", "(%s) (%s) checkInstallPlugin onStart, type=%d", ThreadUtils.getCurThreadName(), getTag(), type);

                        // With a null pluginCallback, events are only logged.
                        if (pluginCallback != null && type == 0) {
                            pluginCallback.onStart(context);
                        }
                    }

                    @Override
                    public void onProgress(Context context, String plugin, int progress) {
                        Logger.d("LiveCloudPlugin", "(%s) (%s) checkInstallPlugin onProgress, type=%d progress=%d", ThreadUtils.getCurThreadName(), getTag(), type, progress);

                        if (pluginCallback != null && type == 0) {
                            pluginCallback.onProgress(context, progress);
                        }
                    }

                    @Override
                    public void onComplete(Context context, String plugin, boolean success, int err) {
                        // err is logged as the result, and success and err are forwarded
                        // unchanged.
                        Logger.i("LiveCloudPlugin", "(%s) (%s) checkInstallPlugin onComplete, type=%d result=%d", ThreadUtils.getCurThreadName(), getTag(), type, err);

                        if (pluginCallback != null && type == 0) {
                            pluginCallback.onComplete(context, success, err);
                        }
                    }

                    @Override
                    public void onCancel(Context context, String plugin) {
                        Logger.i("LiveCloudPlugin", "(%s) (%s) checkInstallPlugin onCancel, type=%d", ThreadUtils.getCurThreadName(), getTag(), type);

                        if (pluginCallback != null && type == 0) {
                            pluginCallback.onCancel(context);
                        }
                    }
                });
    }

    /**
     * 检查插件更新
     * @param context   上下文
     * @param listener  下载监听器
     */
    public int checkUpdatePlugin(Context context, PluginDownloadListener listener) {
        return LiveCloudPlugin.getInstance().checkUpdatePlugin(context, mPlugin, mNowVersion, listener);
    }

    /**
     * 取消插件安装或者升级
     */
    public void cancelInstallOrUpdatePlugin() {
        LiveCloudPlugin.getInstance().cancelInstallOrUpdatePlugin(mPlugin);
    }

    /**
     * 后台安装或更新插件
     */
    public void backgroundInstallOrUpdatePlugin() {
        LiveCloudPlugin.getInstance().backgroundInstallOrUpdatePlugin(mPlugin);
    }

    public int removePlugin() {
        return LiveCloudPlugin.getInstance().removePlugin(mPlugin);
    }

    /**
     * Used only by loadPlugin's update check; the install overloads take their listener as an
     * argument and do not read this field.
     */
    public void setPluginDownloadListener(PluginDownloadListener pluginDownloadListener) {
        mPluginDownloadListener = pluginDownloadListener;
    }

    public PluginDownloadListener getPluginDownloadListener() {
        return mPluginDownloadListener;
    }

    /**
     * Returns the size given to the constructor, unchecked.
     */
    public long getPluginSize() {
        return mFileSize;
    }

    public interface PluginCallback {

        void onStart(Context context);

        void onProgress(Context context, int progress);

        void onComplete(Context context, boolean success, int err);

        void onCancel(Context context);

    }

    /**
     * Receives a destination file, a URL and a size, together with a PluginDownloadCallback for
     * reporting progress, success, failure or cancellation.
     */
    public interface PluginDownloadListener {
        void onDownload(File path, String url,
                        long size, PluginDownloadCallback callback);
    }

    public interface PluginDownloadCallback {

        void onProgress(int progress);

        void onSuccess();

        void onFailed();

        void onCancel(boolean cancelled);

        boolean isCancelled();

    }

}
