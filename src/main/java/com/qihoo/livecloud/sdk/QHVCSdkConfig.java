package com.qihoo.livecloud.sdk;

import android.content.Context;

/**
 * sdk配置项
 */
public class QHVCSdkConfig {

    private Context context;
    /**
     * 业务ID
     */
    private String businessId;
    /**
     * 业务版本号
     */
    private String appVersion;
    /**
     * 设备id
     */
    private String machineId;
    /**
     * 用户手机系统版本号
     */
    private String systemVersion;
    /**
     * 用户当前网络类型
     */
    private String networkType;
    /**
     * 用户id
     */
    private String userId;

    private QHVCServerAddress serverAddress;

    private DebugUtils debugUtils;

    private boolean crashReportEnable = true;

    private String pluginInstallDir;

    public QHVCSdkConfig(QHVCSdkConfig$Builder builder) {
        this.context = builder.context;
        this.businessId = builder.businessId;
        this.appVersion = builder.appVersion;
        this.machineId = builder.machineId;
        this.systemVersion = builder.systemVersion;
        this.networkType = builder.networkType;
        this.userId = builder.userId;
        this.crashReportEnable = builder.crashReportEnable;
        this.pluginInstallDir = builder.pluginInstallDir;
        this.debugUtils = builder.debugUtils;
        this.serverAddress = builder.serverAddress;
    }

    /**
     * Always throws IllegalArgumentException: a fresh builder has no business id, app version or
     * machine id.
     */
    public static QHVCSdkConfig createDefault(Context context) {
        return new QHVCSdkConfig$Builder(context).build();
    }

    public Context getContext() {
        return context;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getUserId() {
        return userId;
    }

    public DebugUtils getDebugUtils() {
        return debugUtils;
    }

    /**
     * Called by the SDK's network listener on every network change. This overrides any value set
     * through the builder.
     */
    public void setNetworkType(String type) {
        this.networkType = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCrashReportEnable(boolean enable) {
        crashReportEnable = enable;
    }

    public boolean getCrashReportEnable() {
        return crashReportEnable;
    }

    public void setPluginInstallDir(String installDir) {
        pluginInstallDir = installDir;
    }

    public String getPluginInstallDir() {
        return pluginInstallDir;
    }

    /**
     * 与调度相关的Server地址
     */
    public String getScheduleUrl() {
        // URL getters return an empty string, never null, when no server address is set. After
        // build(), serverAddress is always set.
        return serverAddress != null ? serverAddress.getSchedule() : "";
    }

    /**
     * 与统计相关的Server地址
     */
    public String getStatUrl() {
        return serverAddress != null ? serverAddress.getStat() : "";
    }

    /**
     * 与合并相关的Server地址
     */
    public String getMergeUrl() {
        return serverAddress != null ? serverAddress.getMerge() : "";
    }

    /**
     * 与连麦相关的Server地址
     */
    public String getMicUrl() {
        return serverAddress != null ? serverAddress.getMic() : "";
    }

    /**
     * 与反馈相关的Server地址
     */
    public String getFeedbackUrl() {
        return serverAddress != null ? serverAddress.getFeedback() : "";
    }

    /**
     * 与控制相关的Server地址
     */
    public String getControlUrl() {
        return serverAddress != null ? serverAddress.getControl() : "";
    }

    @Override
    public String toString() {
        // init logs this string. userId and machineId therefore appear in the log; context,
        // crash-report and plugin-dir settings do not.
        return "QHVCSdkConfig{" +
                "businessId='" + businessId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", machineId='" + machineId + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", networkType='" + networkType + '\'' +
                ", userId='" + userId + '\'' +
                ", serverAddress=" + serverAddress +
                ", debugUtils=" + debugUtils +
                '}';
    }
}
