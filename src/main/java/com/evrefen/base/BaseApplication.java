/*
 * Sets up process-wide state and third-party SDKs when the app process starts. The static
 * initializer runs at class load, attachBaseContext stores the instance for getContext, and
 * onCreate runs the setup every process needs before it tests whether this is the main process.
 * Only the main process, or one whose name could not be read, goes further. There it starts a
 * background thread running run(), which sets up logging, the QHVCSdk, config, chat and
 * AppInitializer, while onCreate goes on with the image loader, push notification, Ntalker and
 * StatsManager setup on the main thread. initQHVCSdk is public and static and guarded by
 * hasQHVCSdkInited, so other callers may retry it later.
 */
package com.evrefen.base;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.xiaoneng.uiapi.Ntalker;
import cn.xiaoneng.xpush.XPush;

import com.engine.imageloader.ImageLoader;
import com.engine.logfile.LogManagerLite;
import com.bralefen.env.AppEnvLite;
import com.bralefen.network.HttpConstant;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.Utils;
import com.c.DeviceIdProvider;
import com.evrefen.common.StorageManager;
import com.evrefen.config.ConfigLoader;
import com.evrefen.env.AppEnv;
import com.evrefen.manager.ChatManager;
import com.evrefen.push.core.PushInitializer;
import com.evrefen.stats.StatsManager;
import com.evrefen.xiaonengchat.TestChatActivity;
import com.qihoo.livecloud.sdk.QHVCSdk;
import com.qihoo.livecloud.sdk.QHVCSdkConfig;
import com.qihoo.livecloud.sdk.QHVCServerAddress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * Application
 */
public class BaseApplication extends MultiDexApplication implements Runnable {

    /**
     * Holds the application instance; it is set in attachBaseContext so getContext already works
     * before onCreate has run.
     */
    private static BaseApplication mContext;

    /**
     * Name of the current process, filled in onCreate and read by run() on the background thread;
     * when it is empty or null, the main-process test treats this as the main process.
     */
    public static String processName;

    static {
        // Runs once when the class is loaded, before attachBaseContext, handing the header and
        // footer creators of this package to SmartRefreshLayout.
        SmartRefreshLayout.a(new DefaultHeaderCreator());
        SmartRefreshLayout.a(new DefaultFooterCreator());
    }

    /**
     * 全局的上下文对象
     */
    public static Context getContext() {
        return mContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDexApplication installs the secondary dex files in super.attachBaseContext, so
        // classes from them can only be used after this call.
        super.attachBaseContext(base);
        mContext = this;
        AppEnvLite.setApplicationContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Read first because the main-process test below and run() both depend on it.
        processName = Utils.getCurProcessName(mContext);

        // The steps up to DeviceIdProvider run in every process, so side processes also get
        // storage, push and device-id setup.
        StorageManager.getInstance().init(this);

        //初始化推送
        PushInitializer.init();

        AppEnvLite.setApplicationContext(this);
        AppEnv.processName = processName;
        DeviceIdProvider.initSdk(this);
        // Example: with package name P, a process named P or one with an empty name passes; a
        // process named P plus a suffix, such as a separate service process, skips everything
        // below.
        if (TextUtils.isEmpty(processName) || processName.equals(mContext.getPackageName())) {

            //其余初始化在后台线程中执行
            new Thread(this).start();
            // The thread just started runs run() alongside the steps below, so nothing here may
            // rely on logging, QHVC, config or chat setup having finished.
            ImageLoader.getInstance().init(mContext, true);
            setXPush();
            Ntalker.getBaseInstance().enableDebug(false); //关闭调试模式
            Ntalker.getBaseInstance().initSDK(getApplicationContext(), "YOUR_SITE_ID", "YOUR_SDK_KEY");
            if (UserUtils.isLogin()) {
                // Only a logged-in user is signed in to Ntalker, with the stored id and nickname;
                // otherwise the SDK is initialised but not logged in.
                Ntalker.getBaseInstance().login(UserUtils.getUserId(), UserUtils.getUserNickname(), 0);
            }
            //StatsSDK
            StatsManager.init(this, StatsManager.getChannel(this));
            StatsManager.setLoggingEnabled(false);
            StatsManager.setDebugMode(this, false);
            // Tags the stats session with the device id.
            StatsManager.setTags(this, Utils.getDeviceId());
            StatsManager.registerLifecycle(this);
            StatsManager.enableSurvivalFeedback(this);
        }
    }

    /**
     * Set just before the QHVCSdk init call, so any later call of initQHVCSdk returns early;
     * nothing in this class resets it.
     */
    public static boolean hasQHVCSdkInited = false;

    @Override
    public void run() {
        // Repeats the main-process test so the same filtering holds if run is called by other
        // means than the thread started in onCreate.
        if (TextUtils.isEmpty(processName) || processName.equals(mContext.getPackageName())) {
            initLogManager();
            initQHVCSdk(this);
            ConfigLoader.getInstance().init(this);
            ChatManager.getInstance().init();
            AppInitializer.getInstance().init(mContext);
        }
    }

    public static void initQHVCSdk(Context context) {
        // With no device id yet it returns without setting the flag, so a later call can still set
        // the SDK up once an id exists; it also returns once the SDK has been set up.
        if (TextUtils.isEmpty(Utils.getDeviceId()) || hasQHVCSdkInited) {
            return;
        }
        String userId;
        // The logged-in user id is preferred; example: with no logged-in user, userId and machine
        // id both become the device id.
        if (!TextUtils.isEmpty(UserUtils.getUserId())) {
            userId = UserUtils.getUserId();
        } else {
            userId = Utils.getDeviceId();
        }

        QHVCSdkConfig.Builder builder = new QHVCSdkConfig.Builder(context)
                .setBusinessId("evrefen")
                .setAppVersion(AppEnv.getVersionName())
                .setUserId(userId)
                .setMachineId(Utils.getDeviceId())
                .setServerAddress(new QHVCServerAddress(HttpConstant.VideoSdk.SCHEDULE, HttpConstant.VideoSdk.STAT,
                        HttpConstant.VideoSdk.MERGE, HttpConstant.VideoSdk.MIC, HttpConstant.VideoSdk.FEEDBACK,
                        HttpConstant.VideoSdk.CONTROL));
        hasQHVCSdkInited = true;
        QHVCSdk.getInstance().init(builder.build());
    }

    private void initLogManager() {
        // Passes the app version and channel under the keys appver and channel.
        HashMap<String, String> appver_channel = new HashMap<>();
        appver_channel.put("appver", AppEnv.getVersionName());
        appver_channel.put("channel", AppEnv.getChannel());
        LogManagerLite.getInstance().init(mContext, appver_channel);
    }

    private void setXPush() {
        // Notification taps open TestChatActivity; the icon id 0 and a null title head are passed
        // as given.
        XPush.setNotificationClickToActivity(getApplicationContext(), TestChatActivity.class);
        XPush.setNotificationShowIconId(getApplicationContext(), 0);
        XPush.setNotificationShowTitleHead(getApplicationContext(), null);
    }

}
