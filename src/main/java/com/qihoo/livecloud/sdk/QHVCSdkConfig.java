/*
 * Settings read by QHVCSdk.init and created through the nested Builder. The Builder's build()
 * rejects a missing business id, app version or machine id, and fills defaults for user id,
 * network type and server address. Most fields are fixed once built, but network type, user id,
 * business id, crash reporting and plugin directory have setters; QHVCSdkNetworkListener uses
 * setNetworkType to keep the type current. The six URL getters read from the server address and
 * fall back to an empty string when it is absent.
 */
package com.qihoo.livecloud.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qihoo.livecloud.tools.NetUtil;

/**
 * sdk配置项
 */
public class QHVCSdkConfig {

    /**
     * Already the application context when it comes from the Builder; null if the Builder was
     * given null.
     */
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

    /**
     * Copies the Builder's fields as they are. Only build() runs validation and defaults, so
     * calling this constructor directly skips both.
     */
    public QHVCSdkConfig(Builder builder) {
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
     * Sets only the context, so build() throws IllegalArgumentException for the missing business
     * id, which nothing here supplies.
     */
    public static QHVCSdkConfig createDefault(Context context) {
        return new Builder(context).build();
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

    public void setNetworkType(String type) {
        this.networkType = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * QHVCSdk.init reads this flag, so a change made after init only takes effect on a later init
     * call.
     */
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
        // After build(), serverAddress is never null, so the empty-string branch is reached only
        // by configs created through the constructor without build().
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

    /**
     * Leaves out the context, crash-report flag and plugin directory; QHVCSdk.init logs this
     * string.
     */
    @Override
    public String toString() {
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

    /**
     * Fluent builder in which each setter stores its value and returns the same Builder, so calls
     * can be chained before build(). systemVersion starts as Build.VERSION.RELEASE when the
     * Builder is created, and crash reporting starts enabled.
     */
    public static class Builder {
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
         * Default endpoints, used only when no QHVCServerAddress was supplied.
         */
        private static final String scheduleUrl = "http://g2.live.example/";
        private static final String statUrl = "http://qos.live.example/vc.gif";
        private static final String mergeUrl = "http://fb.live.example/meg.gif";
        private static final String micUrl = "http://fb.live.example/mic.gif";
        private static final String feedbackUrl = "http://fb.live.example/fb.gif";
        private static final String controlUrl = "http://sdk.live.example/";

        /**
         * Stores the application context, so a config built from an activity does not keep that
         * activity referenced. A null argument leaves context null, and NetUtil and QHVCSdk.init
         * later receive that null.
         */
        public Builder(Context context) {
            if (context != null) {
                this.context = context.getApplicationContext();
            }
        }

        /**
         *
         * @param businessId 业务ID
         * @return Builder
         */
        public Builder setBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder setServerAddress(QHVCServerAddress serverAddress) {
            this.serverAddress = serverAddress;
            return this;
        }

        /**
         *
         * @param appVersion 业务版本号
         * @return Builder
         */
        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         *
         * @param machineId 设备id
         * @return Builder
         */
        public Builder setMachineId(String machineId) {
            this.machineId = machineId;
            return this;
        }

        /**
         *
         * @param systemVersion SDK 会自动获取，用户可以自定义
         * @return Builder
         */
        public Builder setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
            return this;
        }

        /**
         *
         * @param networkType SDK 可以自动获取到，用户可自定义
         * @return Builder
         */
        public Builder setNetworkType(String networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCrashReportEnable(boolean enable) {
            crashReportEnable = enable;
            return this;
        }

        public Builder setPluginInstallDir(String installDir) {
            this.pluginInstallDir = installDir;
            return this;
        }

        public Builder setDebugUtils(DebugUtils debugUtils) {
            this.debugUtils = debugUtils;
            return this;
        }

        /**
         * Checks run in the order business id, app version, machine id, so when all three are
         * empty the error names the business id. Null and empty are treated alike: both
         * setUserId(null) and setUserId("") end up as an empty string.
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
            if (TextUtils.isEmpty(networkType)) {
                // Looked up only when the caller set nothing, using the stored context.
                networkType = NetUtil.getNetworkTypeName(context);
            }

            if (serverAddress == null) {
                serverAddress = new QHVCServerAddress(scheduleUrl, statUrl, mergeUrl, micUrl, feedbackUrl, controlUrl);
            }
        }

        /**
         * Validation runs before construction, so no config is built with missing required ids.
         * The defaults are written into this Builder, so a second build() reuses them.
         */
        public QHVCSdkConfig build() {
            initEmptyFieldsWithDefaultValues();
            return new QHVCSdkConfig(this);
        }
    }
}
