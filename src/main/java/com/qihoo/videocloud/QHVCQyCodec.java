/*
 * Makes the qycodec decoder available either as a bundled native library or as a downloadable
 * plugin. supportQy265dec probes the bundled library first and records the result in the plugin
 * singleton. initProxy then uses that record to choose among succeeding at once, loading an
 * installed plugin, or downloading and then loading. downloadAndInstall runs at most one such task
 * at a time, guarded by sTaskDoing, which either callback outcome clears. All logging passes
 * through MyLog and is silent unless setDebug(true) was called.
 */
package com.qihoo.videocloud;

import android.content.Context;
import android.util.Log;

import com.qihoo.livecloud.plugin.ILiveCloudPlugin;

public class QHVCQyCodec {
    private static final String QY_CODEC = "qycodec";

    private static final String VERSION = "2.6.1.18042402";
    private static final String PLUGIN = "qycodec";

    /**
     * Caches only success: once true, later calls return immediately, while false is rechecked on
     * every call.
     */
    private static boolean sIsQyCodecValid = false;

    /**
     * Volatile so the reset written by a completion callback is visible to later callers of
     * tryStartTask on other threads.
     */
    static volatile boolean sTaskDoing = false;

    static boolean sDebug = false;

    private static final String TAG = "QY_CODEC";


    public static void downloadAndInstall(Context context) {
        MyLog.i(TAG, "download and install");

        // A second call while a task runs only logs; no second install or callback is started.
        if(tryStartTask()) {

            initProxy(context, new Callback() {
                @Override
                public void onSuccess() {
                    MyLog.i(TAG, "on success");
                    sTaskDoing = false;
                }

                @Override
                public void onFailed(int ret) {
                    MyLog.i(TAG, "not init, because ret=" + ret);

                    sTaskDoing = false;
                }
            });
        } else {
            MyLog.i(TAG, "download and install. task doing...");
        }
    }

    /**
     * Check and set happen under one lock so two concurrent callers cannot both start a task.
     */
    private static synchronized boolean tryStartTask() {
        if (sTaskDoing) {
            return false;
        }
        sTaskDoing = true;
        return true;
    }

    interface Callback {
        void onSuccess();

        void onFailed(int code);
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * Order matters: a bundled library wins, then an already installed plugin is loaded, and only
     * otherwise is a download started.
     */
    private static void initProxy(Context context, final Callback callback) {
        final QHVCQyCodecPlugin plugin = QHVCQyCodecPlugin.getInstance();

        // This flag is set by supportQy265dec, so the result depends on whether that ran first.
        if (plugin.isDefaultPluginInstalled()) {
            MyLog.d(TAG, "default %s plugin installed", PLUGIN);
            callback.onSuccess();
            return;
        } else if (plugin.isPluginInstalled()) {
            int ret = plugin.loadPlugin();
            if (ret == 0) {
                MyLog.d(TAG, "%s plugin valid, version=%s", PLUGIN,
                        plugin.getPluginVersion());
                callback.onSuccess();
            } else {
                MyLog.d(TAG, "%s plugin load failed, result=%d", PLUGIN, ret);
                callback.onFailed(ret);
            }
            return;
        }

        plugin.checkInstallPlugin(context, new ILiveCloudPlugin.PluginCallback() {
            @Override
            public void onStart(Context context) {
                MyLog.d(TAG, "%s plugin onStart", PLUGIN);
            }

            @Override
            public void onProgress(Context context, int progress) {
                MyLog.d(TAG, "%s plugin onProgress, progress=%d", PLUGIN, progress);
            }

            @Override
            public void onComplete(Context context, boolean isBackground, int ret) {
                MyLog.d(TAG, "%s plugin onComplete, background=%b, result=%d",
                        PLUGIN, isBackground, ret);

                // Install succeeding is not enough; the plugin must also load before success is
                // reported.
                if (ret == 0) {
                    int result = plugin.loadPlugin();

                    if (result == 0) {
                        MyLog.d(TAG, "%s plugin onComplete load success", PLUGIN);

                        callback.onSuccess();
                    } else {
                        MyLog.e(TAG, "%s plugin onComplete load failed, result=%d",
                                PLUGIN, result);

                        callback.onFailed(result);
                    }
                } else {
                    MyLog.e(TAG, "%s plugin onComplete failed, result=%d", PLUGIN, ret);

                    callback.onFailed(ret);
                }
            }

            @Override
            public void onCancel(Context context) {
                MyLog.d(TAG, "%s plugin onCancel", PLUGIN);

                // Cancellation is reported as failure code 1 so the caller's task flag is still
                // cleared.
                callback.onFailed(1);
            }
        });
    }

    public static boolean supportQy265dec(Context context) {
        if (!sIsQyCodecValid) {
            boolean load = true;
            try {
                MyLog.i(TAG, "load library: %s", QY_CODEC);
                // loadLibrary throws an Error rather than an Exception when the library is
                // missing, hence the Throwable catch.
                System.loadLibrary(QY_CODEC);
                QHVCQyCodecPlugin.getInstance().setDefaultPluginInstalled(true);
            } catch (Throwable t) {
                load = false;
            }

            if (!load) {
                final QHVCQyCodecPlugin plugin = QHVCQyCodecPlugin.getInstance();
                plugin.setDefaultPluginInstalled(false);
                // Without the bundled library, support depends on a valid downloaded plugin.
                load = plugin.isPluginValid();
            }

            sIsQyCodecValid = load;
        }

        return sIsQyCodecValid;
    }

    static class QHVCQyCodecPlugin extends ILiveCloudPlugin {
        private static QHVCQyCodecPlugin sInstance = null;

        QHVCQyCodecPlugin() {
            super(PLUGIN, VERSION, VERSION, 448023L);
        }

        public static synchronized QHVCQyCodecPlugin getInstance() {
            if (sInstance == null) {
                sInstance = new QHVCQyCodecPlugin();
            }

            return sInstance;
        }
    }

    /**
     * The format overloads call String.format only when debug is on, so disabled logging costs no
     * formatting.
     */
    static class MyLog {
        private MyLog() {}

        public static void d(String TAG, String msg) {
            if(sDebug) {
                Log.d(TAG, msg);
            }
        }

        public static void d(String TAG, String fmt, Object... objs) {
            if(sDebug)
                Log.d(TAG, String.format(fmt, objs));
        }

        public static void i(String TAG, String msg) {
            if(sDebug) {
                Log.i(TAG, msg);
            }
        }

        public static void i(String TAG, String fmt, Object... objs) {
            if(sDebug)
                Log.i(TAG, String.format(fmt, objs));
        }

        public static void e(String TAG, String msg) {
            if(sDebug) {
                Log.e(TAG, msg);
            }
        }

        public static void e(String TAG, String fmt, Object... objs) {
            if(sDebug)
                Log.e(TAG, String.format(fmt, objs));
        }
    }
}
