/*
 * Turns on crash reporting in stages. setEnable records the requested state and then consults the
 * cloud config's upload_dump, read through CloudControlManager and CloudControlTrans; a config
 * that is present with any value other than 1 keeps reporting off. Otherwise initProxy makes the
 * crash-report plugin available: it uses the default plugin, loads an installed one, or downloads
 * one via checkInstallPlugin. On success, init reflectively starts the crash analyser once.
 * updateAfterCloudControl re-runs setEnable when the config changes, and all logging goes through
 * MyLog, which is silent unless setDebug(true) was called.
 */
package com.qihoo.livecloud.tools;

import android.content.Context;
import android.util.Log;

import com.qihoo.livecloud.plugin.ILiveCloudPlugin;

import java.lang.reflect.Method;

public class QHVCCrashReport {

    private static final String TAG = "CRASH_REPORT";
    private static final String PLUGIN = "crashreport";
    private static final String VERSION = "1.0.0.18052302";

    /**
     * True after the reflective crash analyser start succeeds; it prevents a second
     * initialisation.
     */
    private static boolean sInit = false;
    /**
     * The caller's requested state. It is kept even when the cloud config vetoes reporting, so a
     * later config update can turn reporting on.
     */
    private static boolean sEnable = false;
    static boolean sDebug = false;

    public static void setEnable(Context ctx, boolean enable) {
        sEnable = enable;
        MyLog.i(TAG, "set enable=" + sEnable);

        if (enable) {
            // If no config is stored yet, ct is null and the request stays enabled.
            CloudControlTrans ct = CloudControlTrans.fromJsonString(CloudControlManager.getInstance().getConfigJson(ctx));
            if (ct != null) {
                enable = (ct.upload_dump == 1);
                if (!enable) {
                    MyLog.i(TAG, "set enable, but cloud control is " + ct.upload_dump);
                }
            }
        }

        if (enable) {
            initProxy(ctx, new Callback() {
                @Override
                public void onSuccess() {
                    init(ctx);
                }

                @Override
                public void onFailed(int ret) {
                }
            });
        }
    }

    /**
     * Meant to run after a config refresh. It re-evaluates upload_dump only if a caller asked for
     * reporting.
     */
    public static void updateAfterCloudControl(Context ctx) {
        MyLog.i(TAG, "update after cloud control, enable=" + sEnable);
        if (sEnable) {
            setEnable(ctx, true);
        }
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * Reports success or failure through callback. An installed but not default plugin is loaded
     * synchronously; otherwise a download starts and the listener finishes the work
     * asynchronously. The default-installed flag is cleared before the checks run.
     */
    private static void initProxy(Context ctx, final Callback callback) {
        QHVCCrashReportPlugin plugin = QHVCCrashReportPlugin.getInstance();
        plugin.setDefaultPluginInstalled(false);

        ILiveCloudPlugin.PluginCallback listener = new ILiveCloudPlugin.PluginCallback() {
            @Override
            public void onStart(Context ctx) {
                MyLog.d(TAG, "start download %s plugin", PLUGIN);
            }

            @Override
            public void onComplete(Context ctx, boolean isBackground, int retcode) {
                // A non-zero download result skips loading and forwards the code as a failure.
                if (retcode != 0) {
                    onFailed(ctx, retcode);
                    return;
                }
                MyLog.d(TAG, "download %s plugin success", PLUGIN);

                int ret = plugin.loadPlugin();
                if (ret == 0) {
                    MyLog.d(TAG, "%s plugin valid, version=%s", PLUGIN, plugin.getPluginVersion());
                    callback.onSuccess();
                } else {
                    MyLog.d(TAG, "%s plugin load failed, result=%d", PLUGIN, ret);
                    callback.onFailed(ret);
                }
            }

            void onFailed(Context ctx, int errcode) {
                MyLog.d(TAG, "download %s plugin failed, errcode=%d", PLUGIN, errcode);
                callback.onFailed(errcode);
            }

            @Override
            public void onProgress(Context ctx, int progress) {
                MyLog.d(TAG, "download %s plugin, progress=%d", PLUGIN, progress);
            }

            @Override
            public void onCancel(Context ctx) {
                // Cancellation is reported as failure code 1.
                onFailed(ctx, 1);
            }
        };

        if (plugin.isDefaultPluginInstalled()) {
            MyLog.d(TAG, "default %s plugin installed", PLUGIN);
            callback.onSuccess();
        }
        else if (plugin.isPluginInstalled()) {
            int ret = plugin.loadPlugin();
            if (ret == 0) {
                MyLog.d(TAG, "%s plugin valid, version=%s", PLUGIN, plugin.getPluginVersion());
                callback.onSuccess();
            } else {
                MyLog.d(TAG, "%s plugin load failed, result=%d", PLUGIN, ret);
                callback.onFailed(ret);
            }
        }
        else {
            plugin.checkInstallPlugin(ctx, listener);
        }
    }

    /**
     * Returns 0 if already initialised or on success. It returns -1 if any reflective step throws,
     * leaving sInit false so a later call retries.
     */
    static int init(Context ctx) {
        int ret = 0;

        if (sInit) {
            return ret;
        }

        try {
            // In debug mode, log visibility is switched on first. If that class is missing, the
            // exception skips initialisation too.
            if (sDebug) {
                Class<?> cls = Class.forName("com.qihoo.bugreport.UserConfiguration");
                Method m = cls.getMethod("setLogVisibility", boolean.class);
                m.invoke(null, Boolean.TRUE);
            }

            Class<?> clazz = Class.forName("com.qihoo.bugreport.CrashReport");
            Method m = clazz.getMethod("initCrashAnalyser", Context.class, String.class);

            String appid = "YOUR_CRASH_REPORT_APP_ID";
            m.invoke(null,ctx, appid);
            sInit = true;
        } catch (Throwable ea) {
            ea.printStackTrace();
            ret = -1;
        }

        return  ret;
    }

    /**
     * Descriptor for the crash-report plugin. Its constants go to the ILiveCloudPlugin
     * constructor, and getInstance keeps one shared copy.
     */
    static class QHVCCrashReportPlugin extends ILiveCloudPlugin {
        // plugin info
        private static final String PLUGIN = "crashreport";
        private static final String VERSION = "1.0.0.18052302";
        private static final String MD5Code = "1.0.0.18052302";
        private static final long PLUGIN_SIZE = 247388;

        private static QHVCCrashReportPlugin sInstance = null;

        QHVCCrashReportPlugin() {
            super(PLUGIN, VERSION, MD5Code, PLUGIN_SIZE);
        }

        public synchronized static QHVCCrashReportPlugin getInstance() {
            if (sInstance == null) {
                sInstance = new QHVCCrashReportPlugin();
            }
            return sInstance;
        }
    }

    /**
     * Result of making the crash-report plugin available.
     */
    interface Callback {
        void onSuccess();

        void onFailed(int code);
    }

    /**
     * The crash report's log: silent unless QHVCCrashReport.setDebug(true) was called. Format strings
     * are expanded only when it logs.
     */
    static class MyLog {
        private MyLog() {
        }

        public static void d(String TAG, String msg) {
            if (QHVCCrashReport.sDebug) {
                Log.d(TAG, msg);
            }
        }

        public static void d(String TAG, String fmt, Object... objs) {
            if (QHVCCrashReport.sDebug) {
                Log.d(TAG, String.format(fmt, objs));
            }
        }

        public static void i(String TAG, String msg) {
            if (QHVCCrashReport.sDebug) {
                Log.i(TAG, msg);
            }
        }

        public static void i(String TAG, String fmt, Object... objs) {
            if (QHVCCrashReport.sDebug) {
                Log.i(TAG, String.format(fmt, objs));
            }
        }
    }
}
