/*
 * Handles the server reply to an upgrade check. It closes any loading dialog, stores the returned
 * UpgradeInfo on the manager, and decides whether to show the update dialog. It then reports the
 * outcome through the manager's listener. In silent mode the dialog appears only when the server
 * asks for a popup; a manual check ignores that flag and shows a toast when nothing newer exists.
 */
package com.bralefen.upgrade;

import android.text.TextUtils;

import com.bralefen.network.HttpError;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.ToastUtils;
import com.bralefen.utils.Utils;
import com.evrefen.env.AppEnv;

class UpgradeCheckListener implements ModelRequestListener<UpgradeInfo> {
    final UpgradeManager manager;

    UpgradeCheckListener(UpgradeManager upgradeManager) {
        manager = upgradeManager;
    }

    @Override
    public void onResponse(UpgradeInfo t) {
        if (manager.dialog != null) {
            manager.dialog.dismiss();
            manager.dialog = null;
        }
        // The stored info is later read by UpgradeApkListener for the expected MD5, so it must be
        // set before any download starts.
        manager.upgradeInfo = t;
        LivingLog.d(manager.logTag, "ADDTIME = " + manager.upgradeInfo.toString());
        // The version code is saved only when a download url exists.
        if (!TextUtils.isEmpty(manager.upgradeInfo.url)) {
            manager.saveVersionCode(manager.upgradeInfo.versionCode);
        }
        boolean serverShowSign = manager.upgradeInfo.getPopup();
        int currentVersion = Utils.getVersionCode(AppEnv.getContext());
        // An int current version is widened to long for comparison, e.g. current 120 against
        // server 121 means an update exists.
        long latestNewVersion = manager.upgradeInfo.versionCode;
        if (manager.isSilent) {
            if (serverShowSign && latestNewVersion > currentVersion && !TextUtils.isEmpty(manager.upgradeInfo.url)) {
                // A forced update always shows the dialog; otherwise, when shouldShowTips is true,
                // the listener gets false with no dialog. For example, popup "Y", server 121 over
                // 120 and forced "N" gives no dialog in that case, while forced "Y" shows it.
                if (manager.shouldShowTips() && !manager.upgradeInfo.getForced()) {
                    if (manager.listener != null) {
                        manager.listener.onUpgradeChecked(false);
                    }
                } else {
                    manager.showUpdateDialog(manager.upgradeInfo.getForced());
                    if (manager.listener != null) {
                        manager.listener.onUpgradeChecked(true);
                    }
                }
            } else {
                if (manager.listener != null) {
                    manager.listener.onUpgradeChecked(false);
                }
            }
        } else {
            // Manual checks need only a newer version and a url; the popup flag is not consulted.
            if (currentVersion < latestNewVersion && !TextUtils.isEmpty(manager.upgradeInfo.url)) {
                manager.showUpdateDialog(manager.upgradeInfo.getForced());
                if (manager.listener != null) {
                    manager.listener.onUpgradeChecked(true);
                }
            } else {
                ToastUtils.showToast(AppEnv.getContext(), "恭喜，您当前使用的已是最新版本");
                if (manager.listener != null) {
                    manager.listener.onUpgradeChecked(false);
                }
            }
        }
    }

    @Override
    public void onAsyncResponse(UpgradeInfo response) {

    }

    @Override
    public void onFailure(HttpError error, int errno, String errmsg, UpgradeInfo response) {
        // The listener is told false before the silent check, so callers hear about failures in
        // both modes.
        LivingLog.d("upgrade", "upgrade, error, msg:" + errmsg + ", errno:" + errno);
        if (manager.listener != null) {
            manager.listener.onUpgradeChecked(false);
        }
        // Silent checks end here, without touching the dialog or showing any toast.
        if (manager.isSilent) {
            return;
        }
        if (manager.dialog != null) {
            manager.dialog.dismiss();
            manager.dialog = null;
        }
        // Error 3001 is reported to the user as already being on the latest version, not as a
        // failure.
        if (errno == 3001) {
            ToastUtils.showToast(AppEnv.getContext(), "恭喜，您当前使用的已是最新版本");
        } else {
            ToastUtils.showToast(AppEnv.getContext(), "检查更新失败，请稍后重试");
        }
    }
}
