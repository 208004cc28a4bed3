package com.qihoo.livecloud.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qihoo.livecloud.tools.NetUtil;

public class QHVCSdkConfig$Builder {
    Context context;
    /**
     * 业务ID
     */
    String businessId;
    /**
     * 业务版本号
     */
    String appVersion;
    /**
     * 设备id
     */
    String machineId;
    /**
     * 用户手机系统版本号
     */
    String systemVersion = Build.VERSION.RELEASE;
    /**
     * 用户当前网络类型
     */
    String networkType;
    /**
     * 用户id
     */
    String userId;
    /**
     * 服务器地址
     */
    QHVCServerAddress serverAddress;

    /**
     * debug选项
     */
    DebugUtils debugUtils;

    /**
     * 是否开启崩溃上报
     */
    boolean crashReportEnable = true;

    /**
     * 插件安装路径
     */
    String pluginInstallDir;

    /**
     * Defaults used only when setServerAddress was not called or was given null.
     */
    private static final String scheduleUrl = "http://g2.live.example/";
    private static final String statUrl = "http://qos.live.example/vc.gif";
    private static final String mergeUrl = "http://fb.live.example/meg.gif";
    private static final String micUrl = "http://fb.live.example/mic.gif";
    private static final String feedbackUrl = "http://fb.live.example/fb.gif";
    private static final String controlUrl = "http://sdk.live.example/";

    /**
     * A null context leaves context null. build() then passes null to NetUtil, and QHVCSdk.init
     * fails on it.
     */
    public QHVCSdkConfig$Builder(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     *
     * @param businessId 业务ID
     * @return QHVCSdkConfig$Builder
     */
    public QHVCSdkConfig$Builder setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public QHVCSdkConfig$Builder setServerAddress(QHVCServerAddress serverAddress) {
        this.serverAddress = serverAddress;
        return this;
    }

    /**
     *
     * @param appVersion 业务版本号
     * @return QHVCSdkConfig$Builder
     */
    public QHVCSdkConfig$Builder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     *
     * @param machineId 设备id
     * @return QHVCSdkConfig$Builder
     */
    public QHVCSdkConfig$Builder setMachineId(String machineId) {
        this.machineId = machineId;
        return this;
    }

    /**
     *
     * @param systemVersion SDK 会自动获取，用户可以自定义
     * @return QHVCSdkConfig$Builder
     */
    public QHVCSdkConfig$Builder setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    /**
     *
     * @param networkType SDK 可以自动获取到，用户可自定义
     * @return QHVCSdkConfig$Builder
     */
    public QHVCSdkConfig$Builder setNetworkType(String networkType) {
        this.networkType = networkType;
        return this;
    }

    public QHVCSdkConfig$Builder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public QHVCSdkConfig$Builder setCrashReportEnable(boolean enable) {
        crashReportEnable = enable;
        return this;
    }

    public QHVCSdkConfig$Builder setPluginInstallDir(String installDir) {
        this.pluginInstallDir = installDir;
        return this;
    }

    public QHVCSdkConfig$Builder setDebugUtils(DebugUtils debugUtils) {
        this.debugUtils = debugUtils;
        return this;
    }

    /**
     * Fills defaults on the builder itself, so a second build() reuses them. Null and empty count
     * alike. Business id, app version and machine id are required and checked in that order, so
     * the message names the first one missing. userId becomes "".
     */
    private void initEmptyFieldsWithDefaultValues() {
        if (TextUtils.isEmpty(businessId)) {
            throw new IllegalArgumentException("need business id!");
        }
        if (TextUtils.isEmpty(appVersion)) {
            throw new IllegalArgumentException("need app version!");
        }
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        if (TextUtils.isEmpty(machineId)) {
            throw new IllegalArgumentException("need machine id!");
        }
        // Detected from context only if the caller set no value.
        if (TextUtils.isEmpty(networkType)) {
            networkType = NetUtil.getNetworkTypeName(context);
        }

        if (serverAddress == null) {
            serverAddress = new QHVCServerAddress(scheduleUrl, statUrl, mergeUrl, micUrl, feedbackUrl, controlUrl);
        }
    }

    public QHVCSdkConfig build() {
        initEmptyFieldsWithDefaultValues();
        return new QHVCSdkConfig(this);
    }
}
