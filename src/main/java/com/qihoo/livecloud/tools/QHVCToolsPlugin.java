/*
 * Plugin descriptor for the "tools" native library, with its version taken from Stats. The
 * singleton's first creation depends on whether Stats' native code is already loaded. If it is
 * not, the default plugin is marked as not installed, which also cancels the local load of
 * "transcore". If it is and the plugin is installed, the plugin is loaded. loadPlugin counts as
 * success only when the base load succeeds and Stats reports the library loaded; then the work
 * queued in RunnableManager runs. checkInstallPlugin wraps the caller's callback so a finished
 * download is loaded before the caller hears the result.
 */
package com.qihoo.livecloud.tools;

import android.content.Context;

import com.qihoo.livecloud.plugin.ILiveCloudPlugin;

public class QHVCToolsPlugin extends ILiveCloudPlugin{

    private static QHVCToolsPlugin sInstance = null;

    protected QHVCToolsPlugin() {
        super("tools", Stats.getVersion(), "2.0.2.0", 478906L);
    }

    /**
     * Only the first call performs the load decision; later calls return the same instance
     * unchanged.
     */
    public synchronized static QHVCToolsPlugin getInstance() {
        if (sInstance == null) {
            sInstance = new QHVCToolsPlugin();
            if (! Stats.isSoLoaded()) {
                sInstance.setDefaultPluginInstalled(false);
            } else {
                if (sInstance.isPluginInstalled()) {
                    sInstance.loadPlugin();
                }
            }
        }
        return sInstance;
    }

    @Override
    public int loadPlugin() {
        // A base result of 0 without the library actually loaded is turned into error 11 and
        // reported. Any other base error code is returned unchanged.
        int ec = super.loadPlugin();

        if (ec == 0) {
            if (Stats.isSoLoaded()) {
                RunnableManager.getInstance().runAll();
            } else {
                Logger.d("LiveCloudPlugin", "tools library load faild when getversion");
                SoErrorReport.report("pluginToolsLoadSo", 11, false, false);
                ec = 11;
            }
        }

        return  ec;
    }

    @Override
    public int checkInstallPlugin(final Context context, final ILiveCloudPlugin.PluginDownloadListener listener, final ILiveCloudPlugin.PluginCallback callback) {

        return super.checkInstallPlugin(context, listener, new ILiveCloudPlugin.PluginCallback() {
            @Override
            public void onStart(Context context) {
                if (callback != null ) {
                    callback.onStart(context);
                }
            }

            @Override
            public void onProgress(Context context, int current) {
                if (callback != null ) {
                    callback.onProgress(context, current);
                }
            }

            @Override
            public void onComplete(Context context, boolean success, int retcode) {
                // After a successful download, loadPlugin runs here. A load error replaces the
                // zero retcode, so the caller sees a failure even though the download itself
                // succeeded.
                if (retcode == 0) {
                    int ec = loadPlugin();
                    if (ec == 0) {
                        Logger.d("LiveCloudPlugin", "proxy tools library load success");
                    } else {
                        Logger.e("LiveCloudPlugin", "proxy tools library load failed, ret=" + ec);
                        retcode = ec;
                    }
                } else {
                    Logger.e("LiveCloudPlugin", "proxy tools library download failed, ret=" + retcode);
                }

                if (callback != null ) {
                    callback.onComplete(context, success, retcode);
                }
            }

            @Override
            public void onCancel(Context context) {
                if (callback != null ) {
                    callback.onCancel(context);
                }
            }
        });
    }

    @Override
    public void setDefaultPluginInstalled(boolean installed) {

        // Marking the default plugin absent cancels the pending local load of "transcore", so only
        // the plugin supplies it.
        if (!installed) {
            LocalSoLoadManager.getInstance().cancelLoadSo("transcore");
        }

        super.setDefaultPluginInstalled(installed);
    }
}
