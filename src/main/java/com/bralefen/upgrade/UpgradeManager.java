/*
 * Checks a server for a newer app version, shows loading and update dialogs, then downloads,
 * verifies and installs the APK while a status-bar notification tracks progress. checkUpdate sends
 * a request that is answered through an UpgradeCheckListener. upgradeInfo must be set before any
 * update dialog or download runs, since both read it. The flags dialogShowing, downloading and
 * loadingShowing are static, so they are shared by all instances; the helper listeners write them,
 * and they block new checks. A failed download turns the notification into a retry button that
 * leads back to downloadApk through UpgradeReceiver.
 */
package com.bralefen.upgrade;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.manager.PreferenceManager;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant;
import com.bralefen.network.HttpTask;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.utils.DiskUtils;
import com.bralefen.utils.FileUtils;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.env.AppEnv;

import java.io.File;

public class UpgradeManager {
    
    public static final String SHOW_TIPS_KEY = "isshowtips";
    public static final String VERSION_CODE_KEY = "versioncode";
    public static final int NOTIFICATION_ID = 11100;
    /**
     * Set when an update dialog is shown, and cleared by its dismissal or when a download starts.
     */
    public static boolean dialogShowing = false;
    /**
     * Set at the start of downloadApk; it is cleared when a cached file verifies, or by a back
     * press on the loading dialog.
     */
    public static boolean downloading = false;
    /**
     * True while the loading dialog is up; DismissResetListener clears it.
     */
    public static boolean loadingShowing = false;
    final String logTag = UpgradeManager.class.getSimpleName();

    /**
     * Static title text, generated once and then reused by both update dialogs.
     */
    public static String userCountText;
    /**
     * Recorded by checkUpdate; a silent check shows no loading dialog.
     */
    boolean isSilent = false;
    Context context;
    UpgradeInfo upgradeInfo;
    /**
     * Holds only the loading dialog; the update dialogs are kept in local variables.
     */
    UpgradeDialog dialog;
    /**
     * Broadcast action sent by the retry notification and matched by UpgradeReceiver.
     */
    final String redownloadAction = "upgrade_redownload";
    /**
     * Holds the last queued task, either the check or the download; cancelRequest cancels
     * whichever is stored.
     */
    private HttpTask requestTask;
    /**
     * Registered only after a download fails, to catch the retry broadcast.
     */
    BroadcastReceiver receiver = new UpgradeReceiver(this);
    private Notification notification;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    String statKey = "Event_Key_Update";
    String eventType = "type";
    public UpgradeListener listener;

    public UpgradeManager(Context context) {
        this.context = context;
    }

    /**
     * Each early exit reports false to the listener: a silent check that the channel disallows, no
     * network, or an upgrade already in progress. Otherwise the previous task is cancelled and a
     * new request carrying the channel is queued.
     */
    public void checkUpdate(boolean isSilent) {
        if (isSilent && !AppEnv.shouldUpgrade()) {
            LivingLog.d("xyz-upgrade", "should not auto upgrade, channel:" + AppEnv.getChannel());
            if (listener != null) {
                listener.onUpgradeChecked(false);
            }
            return;
        }
        if (!HttpUtils.isNetworkConnected(context)) {
            ToastUtils.showToast(AppEnv.getContext(), "当前网络不给力~");
            if (listener != null) {
                listener.onUpgradeChecked(false);
            }
            return;
        } else if (downloading || dialogShowing || loadingShowing) {
            ToastUtils.showToast(AppEnv.getContext(), "正在升级中...");
            if (listener != null) {
                listener.onUpgradeChecked(false);
            }
            return;
        }
        // Drops the previous check or download before requestTask is overwritten.
        cancelRequest();
        this.isSilent = isSilent;
        UpgradeCheckListener callback = new UpgradeCheckListener(this);

        if (!this.isSilent) {
            showLoadingDialog();
        }

        String url = HttpConstant.Upgrade.CHECK;
        ModelRequest request = new ModelRequest<>(1, url, callback);
        request.addGetParameter("channel", AppEnv.getChannel());
        requestTask = HttpClient.addRequest(request);
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void cancelRequest() {
        if (requestTask != null) {
            requestTask.cancel();
        }
    }

    private void showLoadingDialog() {
        // Returns early only when the context is an Activity that is finishing; any non-Activity
        // context always goes on.
        if (! (context instanceof Activity) || !((Activity) context).isFinishing()){

        } else {
            return;
        }
        // Replaces any earlier loading dialog, so at most one is referenced.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        loadingShowing = true;
        dialog = new UpgradeDialog(context, R.style.CustomDialog, R.layout.dialog_update_loading);
        // show must come before findViewById, because UpgradeDialog sets its layout in onCreate
        // and the views do not exist until then.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ImageView iv = (ImageView) dialog.findViewById(R.id.image_tv);
        ImageView iv_shadow = (ImageView) dialog.findViewById(R.id.image_tv_shadow);
        iv.startAnimation(AnimationUtils.loadAnimation(AppEnv.getContext(), R.anim.live_tv_an));
        iv_shadow.startAnimation(AnimationUtils.loadAnimation(AppEnv.getContext(), R.anim.live_tv_shadow_an));
        // Dismissing the dialog resets dialog and loadingShowing; a back press also clears
        // downloading.
        dialog.setOnDismissListener(new DismissResetListener(this));
        dialog.setCallback(new ClearDownloadingCallback(this));
    }

    /**
     * Does nothing while another update dialog is up. isAlert picks the one-button dialog that
     * finishes the Activity when dismissed; otherwise the dialog with close and update buttons is
     * used.
     */
    final void showUpdateDialog(boolean isAlert) {
        if (dialogShowing) {
            return;
        }
        if (isAlert) {
            showAlertDialog();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * The context must be an Activity, because both listeners cast it in order to finish it.
     */
    private void showAlertDialog() {
        UpgradeDialog dialog = new UpgradeDialog(context, R.style.CustomDialog, R.layout.dialog_update_alert);
        dialog.show();
        dialogShowing = true;
        TextView btnUpdate = (TextView) dialog.findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(new UpdateClickListener(this, dialog));
        dialog.setOnDismissListener(new AlertDismissListener(this));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentText(upgradeInfo.message);
        dialog.setTimeText(upgradeInfo.getAddTime());
        dialog.setVersionText(upgradeInfo.versionName);

        if (userCountText == null || userCountText.length() <= 0) {
            // The title percentage falls between 80 and 89: a random value of 0.4567 gives 456,
            // and 456 % 10 = 6, so the result is 86.
            userCountText = ((int) (Math.random() * 1000.0) % 10 + 80) + "%的用户正在使用最新版";
        }
        dialog.setTitleText(userCountText);
    }

    /**
     * The close button sets the show-tips preference to true, and the update button starts a
     * download; both dismiss the dialog, which clears dialogShowing.
     */
    private void showConfirmDialog() {
        UpgradeDialog dialog = new UpgradeDialog(context, R.style.CustomDialog, R.layout.dialog_update_confirm);
        dialog.show();
        dialogShowing = true;
        dialog.setCanceledOnTouchOutside(false);

        Button btnIgnore = (Button) dialog.findViewById(R.id.btn_close);
        btnIgnore.setOnClickListener(new CloseClickListener(this, dialog));

        Button btnUpdate = (Button) dialog.findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(new ConfirmClickListener(this, dialog));
        dialog.setOnDismissListener(new ConfirmDismissListener(this));
        dialog.setContentText(upgradeInfo.message);
        dialog.setTimeText(upgradeInfo.getAddTime());
        dialog.setVersionText(upgradeInfo.versionName);

        if (userCountText == null || userCountText.length() <= 0) {
            userCountText = ((int) (Math.random() * 1000.0) % 10 + 80) + "%的用户正在使用最新版";
        }
        dialog.setTitleText(userCountText);
    }

    /**
     * Runs on a worker thread when started from a dialog, or on the receiver's thread for a retry.
     * The file name comes from the URL, so a file already on disk is reused if it verifies.
     * Otherwise that file is deleted and the APK is downloaded again to the same path.
     */
    final void downloadApk() {
        downloading = true;
        dialogShowing = false;
        String saveFile = DiskUtils.getBaseDir() + getFileName(upgradeInfo.url);
        File target = new File(saveFile);
        if (target != null && target.exists()) {
            if (verifyApk(target, upgradeInfo.getFileMd5())) {
                downloading = false;
                Utils.installApk(saveFile);
                return;
            } else {
                target.delete();
            }
        }
        UpgradeApkListener resultCallback = new UpgradeApkListener(this);
        UpgradeDownloadRequest progressCallback = new UpgradeDownloadRequest(this, upgradeInfo.url, resultCallback, target);
        // The notification must exist before the request is queued, because updateProgress and
        // showDownloadFailed do nothing without it.
        showNotification();
        // Overwrites requestTask, so cancelRequest now cancels the download.
        requestTask = HttpClient.addRequest(progressCallback);
        downloading = true;
        dialogShowing = false;
    }

    /**
     * Takes the last path segment and strips any query: ".../dl/app.apk?v=2" gives "app.apk". If
     * there is no "/" after index 0, it falls back to the current millis plus ".X", which never
     * matches an earlier file. A "?" at index 0 of the segment is kept.
     */
    private String getFileName(String url) {
        String result = new Long(System.currentTimeMillis()).toString() + ".X";
        int index = url.lastIndexOf("/");
        if (index > 0) {
            result = url.substring(index + 1);
            if (result.indexOf("?") > 0) {
                result = result.substring(0, result.indexOf("?"));
            }
        }
        return result;
    }

    public void saveVersionCode(long versionCode) {
        // A missing stored code reads as 0, so saving a different code resets show-tips to false;
        // saving the same code again leaves it unchanged.
        long oldCode = PreferenceManager.getLong(VERSION_CODE_KEY, 0L);
        if (oldCode != versionCode) {
            setShowTips(false);
        }
        PreferenceManager.setLong(VERSION_CODE_KEY, versionCode);
    }

    /**
     * Returns true only when the file's MD5 matches upgradeInfo's, and both its package name and
     * its signature equal the running app's.
     */
    public boolean verifyApk(File target, String md5) {
        boolean result = false;
        if (FileUtils.checkFileMd5(target, upgradeInfo.getFileMd5())) {
            String path = target.getAbsolutePath();
            if (AppEnv.getPackageName().equals(Utils.getPackageNameByPath(path))
                    && Utils.getPackageSign().equals(Utils.getPackageSignByPath(path))) {
                result = true;
            }
        }
        return result;
    }

    public void setShowTips(boolean showTips) {
        // Stored as "1" or "0", the form that shouldShowTips parses.
        String value = showTips ? "1" : "0";
        PreferenceManager.setString(SHOW_TIPS_KEY, value);
    }

    public boolean shouldShowTips() {
        boolean result = false;
        // A missing or empty value means false; a stored value that is not an integer makes
        // Integer.valueOf throw.
        String tips = PreferenceManager.getString(SHOW_TIPS_KEY);
        if (tips != null && tips.length() > 0) {
            result = Integer.valueOf(tips) == 1;
        }
        return result;
    }

    private void showNotification() {
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentText("花椒升级中...");
        notificationBuilder.setSmallIcon(getNotificationIcon());
        notificationBuilder.setContentTitle("花椒");
        notificationBuilder.setTicker("花椒升级中...");
        notificationBuilder.setAutoCancel(false);
        notification = notificationBuilder.build();
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away. NOTIFICATION_ID is
        // shared, so progress and failure updates replace this same notification.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    private int getNotificationIcon() {
        // API 20 (KITKAT_WATCH) and later get the status-bar icon; older versions get the launcher
        // icon.
        boolean whiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH);
        return whiteIcon ? R.drawable.logo_statusbar_push_android : R.drawable.ic_launcher;
    }

    /**
     * Integer percent: 3500 of 10000 gives 35. A total of 0 or less (length unknown) gives 0.
     */
    void updateProgress(long total, long current) {
        // notification is set only by showNotification, so calls made before a download started
        // are ignored.
        if (notification != null) {
            long progress = total > 0 ? 100L * current / total : 0;
            String text = "正在下载更新: " + progress + "%";
            notificationBuilder.setContentText(text);
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    /**
     * Turns the ongoing notification into a retry: tapping it broadcasts redownloadAction, which
     * UpgradeReceiver answers by calling downloadApk.
     */
    final void showDownloadFailed() {
        if (notification != null) {
            notificationBuilder.setContentText("花椒升级失败，点击重试");
            IntentFilter filter = new IntentFilter();
            filter.addAction(redownloadAction);
            // Unregistering first stops repeated failures from registering the receiver twice; the
            // exception thrown when it was never registered is swallowed.
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
            }
            context.registerReceiver(receiver, filter);

            Intent redownload_intent = new Intent(redownloadAction);
            // Uses request code 0 and no flags.
            PendingIntent redownload_pendingIntent = PendingIntent.getBroadcast(context, 0,
                    redownload_intent, 0);
            notificationBuilder.setContentIntent(redownload_pendingIntent);
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

            ToastUtils.showToast(AppEnv.getContext(), "花椒升级失败");
        }
    }

    final void cancelNotification() {
        // Does nothing if no notification was ever built.
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    public void setUpgradeListener(UpgradeListener l) {
        this.listener = l;
    }

}
