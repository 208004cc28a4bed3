/*
 * Extends the plugin wrapper so that a second plugin, the QHVCToolsPlugin singleton, must also be
 * present. The installed and valid checks combine the base answer with the tools plugin's answer.
 * Loading brings up the tools plugin before the base plugin. Installation chains a tools install
 * after a successful base install. The tools plugin counts as present if either its default copy
 * or a regular install exists.
 */
package com.qihoo.livecloud.plugin;

import android.content.Context;

import com.qihoo.livecloud.plugin.base.utils.ThreadUtils;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.QHVCToolsPlugin;

public class ILiveCloudPluginEx extends ILiveCloudPlugin {

    QHVCToolsPlugin mToolsPlugin = QHVCToolsPlugin.getInstance();

    public ILiveCloudPluginEx(String plugin, String nowVersion, String minVersion, long fileSize) {
        super(plugin, nowVersion, minVersion, fileSize);
    }

    @Override
    public boolean isDefaultPluginInstalled() {
        // Both the base and the tools default copies must be installed.
        return super.isDefaultPluginInstalled() && mToolsPlugin.isDefaultPluginInstalled();
    }

    @Override
    public boolean isPluginInstalled() {
        // The base plugin must be installed, and the tools plugin may be present either as a
        // default copy or as a regular install.
        return super.isPluginInstalled()
                && (mToolsPlugin.isDefaultPluginInstalled() || mToolsPlugin.isPluginInstalled());
    }

    @Override
    public boolean isPluginValid() {
        return super.isPluginValid() && mToolsPlugin.isPluginValid();
    }

    @Override
    public int loadPlugin() {
        // When the tools default copy is installed, tools loading is skipped and only the base
        // load runs. Otherwise an installed tools plugin is loaded first, and any non-zero error
        // from it becomes 15. A tools plugin that is not installed gives 14. In both failing cases
        // the base plugin is never loaded.
        if (!mToolsPlugin.isDefaultPluginInstalled()) {
            if (mToolsPlugin.isPluginInstalled()) {
                int err = mToolsPlugin.loadPlugin();
                if (err != 0) {
                    // 工具插件加载失败
                    return 15;
                }
            }
            else {
                // 工具插件未安装
                return 14;
            }
        }

        return super.loadPlugin();
    }

    @Override
    public int checkInstallPlugin(Context context, final PluginDownloadListener listener, final PluginCallback callback) {
        // The superclass's shorter install overloads call this three-argument method, so by
        // dynamic dispatch every public install entry point goes through this wrapper.
        return super.checkInstallPlugin(context, listener, new PluginCallback() {
            @Override
            public void onStart(Context context) {
                if (callback != null) {
                    callback.onStart(context);
                }
            }

            @Override
            public void onProgress(Context context, int progress) {
                if (callback != null) {
                    callback.onProgress(context, progress);
                }
            }

            @Override
            public void onComplete(Context context, final boolean success, int err) {
                // Only err 0 leads on to the tools stage; the success flag is not examined.
                if (err == 0) { // 基础插件安装成功
                    if (!mToolsPlugin.isDefaultPluginInstalled() && !mToolsPlugin.isPluginInstalled()) {  // 但没安装或载入工具插件
                        Logger.d("LiveCloudPlugin", "(%s) (%s) checkInstallPlugin not installed", ThreadUtils.getCurThreadName(), mToolsPlugin.getTag());

                        // The tools install reuses the caller's download listener.
                        mToolsPlugin.checkInstallPlugin(context, listener, new PluginCallback() {
                            // Tools start and progress events are not forwarded, so the
                            // caller sees no progress for this stage.
                            @Override
                            public void onStart(Context context) {
                            }

                            @Override
                            public void onProgress(Context context, int progress) {
                            }

                            @Override
                            public void onComplete(Context context, boolean toolsSuccess, int err) {
                                if (callback != null) {
                                    // Reports the base success flag together with the tools error
                                    // code, while toolsSuccess is not used; for example base
                                    // (true, 0) followed by a tools error 5 reaches the caller as
                                    // (true, 5).
                                    callback.onComplete(context, success, err);
                                }
                            }

                            @Override
                            public void onCancel(Context context) {
                                if (callback != null) {
                                    callback.onCancel(context);
                                }
                            }
                        });
                    }
                    else {
                        if (callback != null) {
                            // The tools plugin is already present, so the base result is passed on
                            // as it is.
                            callback.onComplete(context, success, err);
                        }
                    }
                }
                else if (callback != null) {
                    // A base error is reported straight away, and no tools install is tried.
                    callback.onComplete(context, success, err);
                }
            }

            @Override
            public void onCancel(Context context) {
                if (callback != null) {
                    callback.onCancel(context);
                }
            }
        });
    }
}
