// Stand-in for the social-share SDK's (com.alimon.lib.asocial, not served) entry class, which hands shares to the
// WeChat, QQ and Weibo apps through their SDKs. Sharing to those services is not rebuilt: a share checks whether the
// channel's app is installed and reports, on the main thread, through the listener it was given (or Config's slot
// when it takes none) that the app is not installed, or that the share cannot be handed over in this build.
// Finished shares are announced to the registered ShareResultListeners.
package com.alimon.lib.asocial.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alimon.lib.asocial.constant.Config;
import com.alimon.lib.asocial.utils.ShareUtil;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.ArrayList;
import java.util.List;

public class ShareManager {

    public static final String ERROR_NOT_INSTALLED = "1001";
    public static final String ERROR_UNAVAILABLE = "1002";

    /** The order is kept: ShareInfo parcels the ordinal. */
    public enum ShareChannel {
        WEIXIN("weixin", "com.tencent.mm", "微信"),
        WEIXIN_CIRCLE("weixin_circle", "com.tencent.mm", "微信"),
        WEIBO("weibo", "com.sina.weibo", "微博"),
        QQ("qq", ShareUtil.QQ_PACKAGE, "QQ"),
        QZONE("qqzone", ShareUtil.QQ_PACKAGE, "QQ"),
        WEIBO_STORY("weibo_story", "com.sina.weibo", "微博");

        private final String channel;
        private final String appPackage;
        private final String appName;

        ShareChannel(String channel, String appPackage, String appName) {
            this.channel = channel;
            this.appPackage = appPackage;
            this.appName = appName;
        }

        public String getChannel() {
            return channel;
        }
    }

    private static ShareManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ShareResultListener> resultListeners = new ArrayList<ShareResultListener>();

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void share(Activity activity, String url, String title, String desc, String imageUrl,
                      ShareChannel channel, ShareListener listener, boolean onlyImage, String videoPath) {
        send(activity, channel, listener);
    }

    public void share(Activity activity, String url, String title, String desc, Bitmap bitmap,
                      ShareChannel channel, ShareListener listener, boolean onlyImage) {
        send(activity, channel, listener);
    }

    /** A GIF to a WeChat friend; the result goes to the listener in Config. */
    public void shareToWeiXinGif(String url, String title, String desc, byte[] gif) {
        send(null, ShareChannel.WEIXIN, Config.mSharelistener);
    }

    private void send(Activity activity, ShareChannel channel, final ShareListener listener) {
        if (channel == null) {
            deliverError(listener, ERROR_UNAVAILABLE, "分享渠道未设置");
            return;
        }
        if (!ShareUtil.isAppInstalled(activity, channel.appPackage)) {
            deliverError(listener, ERROR_NOT_INSTALLED, "快快安装一个" + channel.appName + "客户端吧！");
        } else {
            deliverError(listener, ERROR_UNAVAILABLE, "暂时无法分享到" + channel.appName);
        }
    }

    private void deliverError(final ShareListener listener, final String code, final String msg) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(code, msg);
            }
        });
    }

    // No share is handed to the QQ or Weibo app here, so no answer from them comes back to route to a listener.

    public void handleWeiboResponse(Intent intent, WbShareCallback callback) {
    }

    public void onActivityResultDataForQQOrQzone(int requestCode, int resultCode, Intent data) {
    }

    public void onWbShareSuccess() {
    }

    public void onWbShareFail() {
    }

    public void onWbShareCancel() {
    }

    /** Announces a finished share to every registered listener. */
    public void onShareResponse(String msg, int code, String channelName) {
        List<ShareResultListener> copy;
        synchronized (resultListeners) {
            copy = new ArrayList<ShareResultListener>(resultListeners);
        }
        for (ShareResultListener l : copy) {
            l.onShareResponse(msg, code, channelName);
        }
    }

    public void registerShareResultListener(ShareResultListener listener) {
        synchronized (resultListeners) {
            if (listener != null && !resultListeners.contains(listener)) {
                resultListeners.add(listener);
            }
        }
    }

    public void unRegisterShareResultListener(ShareResultListener listener) {
        synchronized (resultListeners) {
            resultListeners.remove(listener);
        }
    }

    /** Nothing waits for an app's answer here. */
    public static void onDestroy() {
    }
}
