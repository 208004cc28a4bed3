/*
 * Holds process-wide SDK state and applies a QHVCSdkConfig to it. init keeps the application
 * context and config, then sets up plugins, crash reporting, native-library loading, logging,
 * network monitoring, start-up stats and remote config, in that order. Log levels depend on the
 * native library, so logInit applies them at once or queues them for later. The network listener
 * writes new network types back into the stored config, and destroy unregisters that listener.
 */
package com.qihoo.livecloud.sdk;

import android.content.Context;
import android.support.annotation.NonNull;

import com.qihoo.livecloud.network.NetworkStateMonitor;
import com.qihoo.livecloud.plugin.core.PluginConfig;
import com.qihoo.livecloud.tools.CloudControlManager;
import com.qihoo.livecloud.tools.LocalSoLoadManager;
import com.qihoo.livecloud.tools.LogEntry;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.QHVCCrashReport;
import com.qihoo.livecloud.tools.RunnableManager;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.tools.Version;

/**
 * sdk初始化类
 */
public class QHVCSdk {

    private static final String ERROR_INIT_CONFIG_WITH_NULL = "QHVCSdk configuration can not be initialized with null";

    static final String TAG = QHVCSdk.class.getSimpleName();

    /** 配置项 */
    QHVCSdkConfig config;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to threads that skip the lock.
     */
    private static volatile QHVCSdk instance;
    private Context context;

    /**
     * @return QHVCSdk实例
     */
    public static QHVCSdk getInstance() {
        if (instance == null) {
            synchronized (QHVCSdk.class) {
                if (instance == null) {
                    instance = new QHVCSdk();
                }
            }
        }
        return instance;
    }

    protected QHVCSdk() {
    }

    /**
     * 初始化sdk
     *
     * @param config sdk配置项
     */
    public synchronized void init(@NonNull QHVCSdkConfig config) {

        // The annotation is not enforced at runtime, so a null can still arrive and is rejected
        // here before any state changes.
        if (config == null) {
            throw new IllegalArgumentException(ERROR_INIT_CONFIG_WITH_NULL);
        }

        // Stored first because PluginConfig and crash reporting below take it. The config's
        // context must be non-null here, or this call throws a NullPointerException.
        context = config.getContext().getApplicationContext();
        this.config = config;
        PluginConfig.init(context, config.getPluginInstallDir());
        QHVCCrashReport.setDebug(config.getDebugUtils() != null && config.getDebugUtils().isWriteLogs());
        QHVCCrashReport.setEnable(context, config.getCrashReportEnable());

        LocalSoLoadManager.getInstance().init(config.getContext());

        logInit();

        Logger.iif(LogEntry.logGetTransportId(), TAG, "config: " + config.toString());

        NetworkStateMonitor.getInstance().registerNetworkChangeListener(config.getContext(), mNetworkChangeListener);

        Stats.coreOnAppStart(config.getContext(), config.getBusinessId(), config.getAppVersion(), config.getMachineId(), config.getControlUrl());
        // Once the remote config finishes loading, crash reporting is refreshed, so settings from
        // it apply after the initial setEnable above.
        CloudControlManager.getInstance().loadConfig(context, config.getControlUrl(), config.getBusinessId(), config.getAppVersion(), new CloudControlManager.updateConfigCallback() {
            @Override
            public void updateConfigFinish() {
                QHVCCrashReport.updateAfterCloudControl(context);
            }
        });
    }

    public synchronized void destroy() {
        // Covers destroy being called before init, when there is no config and no context to
        // unregister with.
        if (config != null) {
            NetworkStateMonitor.getInstance().unRegisterNetworkChangeListener(config.getContext(), mNetworkChangeListener);
        }
    }

    private void logInit() {
        DebugUtils debugUtils = config.getDebugUtils();
        // Enabling the Java logger right away keeps log output working even while the level
        // settings below wait for the native library.
        if (debugUtils != null && debugUtils.isWriteLogs()) {
            Logger.enable();
        }

        // 日志级别设置需要在so加载后执行，未加载时延后执行
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Rechecks config because the runnable may run long after init, when
                // RunnableManager replays it.
                if (config != null) {
                    final DebugUtils debugUtils = config.getDebugUtils();
                    if (debugUtils != null) {
                        if (debugUtils.isWriteLogs()) {
                            LogEntry.userLogStart();
                            Logger.enable();
                        } else {
                            Logger.disable();
                        }
                        LogEntry.logSetLogLevel(LogEntry.logGetTransportId(), debugUtils.getTransportLogLevel());
                        LogEntry.logSetLogLevel(LogEntry.logGetPlayerId(), debugUtils.getPlayerLogLevel());
                    }
                }
            }
        };

        if (Stats.isSoLoaded()) {
            runnable.run();
        } else {
            Logger.i(TAG, "logInit: no so");
            RunnableManager.getInstance().addRunnable(runnable);
        }
    }

    /**
     * Built with this instance so the listener can reach config and update its network type.
     */
    private NetworkStateMonitor.NetworkChangeListener mNetworkChangeListener = new QHVCSdkNetworkListener(this);

    public QHVCSdkConfig getConfig() {
        return config;
    }

    public String getVersion() {
        return Version.getPubLibVersion();
    }

    /**
     * 更新debug选项
     * @param debugUtils debug选项
     */
    public void updateDebugUtils(DebugUtils debugUtils) {
        // Applies the same steps as the runnable in logInit, but at once. A null argument is
        // ignored, and the argument is not saved into config.
        if (debugUtils != null) {
            if (debugUtils.isWriteLogs()) {
                LogEntry.userLogStart();
                Logger.enable();
            } else {
                Logger.disable();
            }
            LogEntry.logSetLogLevel(LogEntry.logGetTransportId(), debugUtils.getTransportLogLevel());
            LogEntry.logSetLogLevel(LogEntry.logGetPlayerId(), debugUtils.getPlayerLogLevel());
        }
    }

}
