/*
 * Runs the daily sign-on flow for a logged-in user and reports every outcome through one
 * SignOnCallback. checkSignOn first reads a per-user timestamp from preferences, then asks the
 * server for the status. If the user is not yet signed in for the day and no prompt has been shown
 * today, it builds seven day entries and opens SignRewardDialog. That dialog's button calls
 * doSignOn, which sends the sign request, stores the sign date on success and shows
 * SignOnSuccessDialog. The callback is used without a null check, so setCallback must come before
 * checkSignOn or doSignOn.
 */
package com.evrefen.signon;

import android.app.Activity;

import com.bralefen.manager.PreferenceManager;
import com.bralefen.network.HttpClient;
import com.bralefen.network.HttpConstant.SignReward;
import com.bralefen.network.HttpError;
import com.bralefen.network.HttpUtils;
import com.bralefen.network.Request.ModelRequest;
import com.bralefen.network.Request.ModelRequestListener;
import com.bralefen.network.Request.SimpleModelRequestListener;
import com.bralefen.network.requesthandler.ModelRequestListenerHandler;
import com.bralefen.user.UserUtils;
import com.bralefen.utils.LivingLog;
import com.bralefen.utils.TimeUtils;
import com.bralefen.utils.Utils;
import com.evrefen.R;
import com.evrefen.play.gift.Info.PackageListBean;
import com.evrefen.signon.bean.SignOnResultBean;
import com.evrefen.signon.bean.SignOnStatusBean;
import com.evrefen.signon.bean.SignRewardBean;
import com.evrefen.signon.bean.SignRewardState;
import com.evrefen.signon.dialog.SignOnSuccessDialog;
import com.evrefen.signon.dialog.SignRewardDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 签到管理类
 */

public class SignOnManager {
    public static final String TAG = "SignOnManager";
    /**
     * 礼物包裹总数
     */
    public static int packageAmount = 0;

    /**
     * Latest reward dialog, kept so isDialogShowing can stop a second one opening; null until the
     * first is shown.
     */
    private SignRewardDialog rewardDialog = null;
    /**
     * Package-private so SignOnCancelListener can report cancellation through it.
     */
    SignOnCallback callback;

    /**
     * Instances come only from create, and each one holds its own dialog and callback.
     */
    private SignOnManager() {

    }

    public static SignOnManager create() {
        return new SignOnManager();
    }

    /**
     * A null status, or an activity already finishing, ends as a failure instead of opening a
     * dialog on a dying window.
     */
    private void showSignOnStatus(Activity activity, SignOnStatusBean statusResponse) {
        if (statusResponse == null || activity.isFinishing()) {
            callback.onSignOnFailed();
            return;
        }

        // 是否已签到
        if (statusResponse.isSign) {
            callback.onAlreadySigned();
        } else {

            // Always exactly seven entries, whatever the server's day count is.
            ArrayList<SignRewardBean> rewards = new ArrayList<>();

            // 创建7天签到的数据
            for (int day = 0; day < 7; day++) {
                SignRewardBean reward = new SignRewardBean();
                reward.day = day + 1;
                // With days = 2, days 1 and 2 are signed, day 3 is today, and days 4 to 7 are
                // neither; with days of 7 or more, no entry is today.
                reward.isToday = reward.day == (statusResponse.days + 1);
                reward.signed = reward.day <= statusResponse.days;
                // The icon depends only on the day number, not on server data.
                reward.iconResId = getRewardIcon(reward.day);
                rewards.add(reward);
            }

            // 构建签到信息
            SignRewardState state = new SignRewardState();
            state.days = statusResponse.days;
            state.rewards = rewards;

            // This is only reached when the status says not signed, so the dialog offers an actual
            // sign-on.
            showRewardDialog(activity, state);
        }
    }

    /**
     * Days 3 and 6 get the exp icon, 2 and 5 the gold coin pack, 7 the gold plus coin pack, and
     * the rest (1 and 4) keep the plain pack set above.
     */
    private static int getRewardIcon(int day) {
        int iconResId = R.drawable.sign_reward_pack;
        switch (day) {
            case 3:
                iconResId = R.drawable.sign_reward_exp;
                break;
            case 6:
                iconResId = R.drawable.sign_reward_exp;
                break;
            case 2:
                iconResId = R.drawable.sign_reward_pack_goldcoin;
                break;
            case 5:
                iconResId = R.drawable.sign_reward_pack_goldcoin;
                break;
            case 7:
                iconResId = R.drawable.sign_reward_pack_gold_goldcoin;
                break;
        }
        return iconResId;
    }

    /**
     * Wires cancel to a failure report and gives the dialog this manager so its button can call
     * doSignOn back.
     */
    private void showRewardDialog(Activity activity, SignRewardState state) {
        if (state != null) {
            rewardDialog = new SignRewardDialog(activity);
            rewardDialog.setOnCancelListener(new SignOnCancelListener(this));
            rewardDialog.setManager(this);
            rewardDialog.setRewards(state.rewards);
            rewardDialog.show();
            // Stored after showing so that hasShownToday blocks a second prompt for the same user
            // on the same day.
            recordShowTime();
        }
    }

    /**
     * False before any dialog exists and after it is dismissed or cancelled.
     */
    final boolean isDialogShowing() {
        return rewardDialog != null && rewardDialog.isShowing();
    }

    /**
     * 检测签到状态
     */
    public void checkSignOn(Activity activity) {
        // Returns without touching the callback, so a logged-out caller gets no outcome at all.
        if (!UserUtils.isLogin()) {
            return;
        }

        // The local record skips the network call when this device already saw a successful sign
        // today for this user.
        boolean hasSignedToday = hasSignedToday();
        LivingLog.d(TAG, "checkSignOn:hasSignedToday:", hasSignedToday);
        if (hasSignedToday) {
            callback.onAlreadySigned();

        } else {
            checkSignOnStatus(activity);
        }
    }

    // 请求签到的状态
    private void checkSignOnStatus(final Activity activity) {
        requestSignOnStatus(new SimpleModelRequestListener<SignOnStatusBean>() {
            @Override
            public void onResponse(SignOnStatusBean signOnStatusBean) {
                // A null body counts as failure, like a network error.
                if (signOnStatusBean == null) {
                    callback.onSignOnFailed();
                } else if (signOnStatusBean.isSign) {
                    callback.onAlreadySigned();
                } else {
                    // 是否今天已经显示过
                    boolean hasShownToday = hasShownToday();
                    LivingLog.d(TAG, "checkSignOnStatus:hasShownToday:", hasShownToday);

                    // Failure is reported here before the prompt decision, so the callback hears
                    // onSignOnFailed even when the dialog then opens.
                    callback.onSignOnFailed();

                    // At most one prompt per user per day, and never stacked on an open one.
                    if (!hasShownToday) {
                        // 签到提醒对话框是否显示
                        boolean isDialogShowing = isDialogShowing();
                        LivingLog.d(TAG, "checkSignOnStatus:isSignDialogShowing:", isDialogShowing);
                        if (!isDialogShowing) {
                            showSignOnStatus(activity, signOnStatusBean);
                        }
                    }
                }
            }
            @Override
            public void onFailure(HttpError error, int errno, String msg, SignOnStatusBean extraData) {
                super.onFailure(error, errno, msg, extraData);
                callback.onSignOnFailed();
            }
        });
    }


    /**
     * 今天是否已经签过到
     */
    private static boolean hasSignedToday() {
        boolean hasSigned = false;
        long lastSignTime = getLastSignTime();
        // The stored default of 0 means never signed, which skips the date check.
        if (lastSignTime > 0) {
            hasSigned = TimeUtils.isToday(lastSignTime);
            LivingLog.d(TAG, "hasSignedToday:lastSignTime:", lastSignTime, "hasSigned:", hasSigned);
        }
        return hasSigned;
    }

    /**
     * 今天是否显示过签到提示对话框
     */
    final boolean hasShownToday() {
        boolean hasShown = false;
        long lastShowTime = getLastShowTime();
        if (lastShowTime > 0) {
            hasShown = TimeUtils.isToday(lastShowTime);
            LivingLog.d(TAG, "hasShownToday:lastShowTime:", lastShowTime, "hasShown:", hasShown);
        }
        return hasShown;
    }

    /**
     * 获取保存签到日期的Key
     */
    private static String getSignOnDateKey() {
        // Prefixed with the user id so each account on the device keeps its own sign date.
        return UserUtils.getUserId() + "sign_on_date";
    }

    // 记录签到日期
    static void recordSignOnDate() {
        // Only called after the server confirms the sign, so a failed attempt never sets it.
        PreferenceManager.setLong(getSignOnDateKey(), System.currentTimeMillis());
    }

    // 上次签到的日期
    private static long getLastSignTime() {
        return PreferenceManager.getLong(getSignOnDateKey(), 0L);
    }

    /**
     * 获取保存最后显示日期的Key
     */
    private static String getLastShowTimeKey() {
        // Per-user like the sign date key, so prompt limits do not carry across accounts.
        return UserUtils.getUserId() + "last_show_time";
    }

    // 记录显示时间
    private static void recordShowTime() {
        PreferenceManager.setLong(getLastShowTimeKey(), System.currentTimeMillis());
    }

    // 上次显示的日期
    private long getLastShowTime() {
        return PreferenceManager.getLong(getLastShowTimeKey(), 0L);
    }

    public static void reset() {
    }

    public void doSignOn(final Activity activity) {
        requestDoSignOn(new SimpleModelRequestListener<SignOnResultBean>() {
            @Override
            public void onResponse(SignOnResultBean response) {
                LivingLog.d(TAG, "doSignOn:onResponse:response:", response);
                // A missing body or sign = false goes through onFailure with errno -1, so every
                // failure takes one path and one log line.
                if (response != null && response.sign) {
                    // Saved before the callback runs, so any checkSignOn started from it
                    // short-circuits to onAlreadySigned.
                    recordSignOnDate();
                    callback.onSignOnSuccess();

                    showSuccessDialog(activity, response);
                } else {
                    onFailure(null, -1, null, null);
                }
            }

            @Override
            public void onFailure(HttpError error, int errno, String msg, SignOnResultBean extraData) {
                super.onFailure(error, errno, msg, extraData);
                LivingLog.d(TAG, "doSignOn:签到失败:errno:", errno, "msg:", msg, "response:", extraData);
                callback.onSignOnFailed();
            }
        });
    }

    private void showSuccessDialog(Activity activity, SignOnResultBean response) {
        SignOnSuccessDialog dialog = new SignOnSuccessDialog(activity);
        dialog.setReward(response);
        dialog.show();
    }

    public void setCallback(SignOnCallback callback) {
        this.callback = callback;
    }

    /**
     * Sums getAmount over non-null entries into the static total; an empty list resets it to 0,
     * and amounts 3, null, 2 give 5.
     */
    public static void updatePackageAmount(ArrayList<PackageListBean.ContentBean.PackageBean> list){
        if(Utils.isListEmpty(list)){
            packageAmount = 0;
        } else {
            int amount = 0;
            for(PackageListBean.ContentBean.PackageBean bean : list){
                if(bean != null){
                    amount += bean.getAmount();
                }
            }
            packageAmount = amount;
        }
    }

    /**
     * Reads the total last set by updatePackageAmount; it stays 0 until that runs.
     */
    public static boolean hasPackages(){
        return packageAmount > 0;
    }


    // 签到状态
    private static void requestSignOnStatus(ModelRequestListener<SignOnStatusBean> listener) {
        ModelRequestListenerHandler requestHandler = new ModelRequestListenerHandler<SignOnStatusBean>(listener) {
        };
        HashMap<String, String> getParams = new HashMap<>();
        // The server picks the user only from this uid query parameter.
        getParams.put("uid", UserUtils.getUserId());
        String url = HttpUtils.formatUrlByMethod(SignReward.SignOnStatus, getParams);
        ModelRequest request = new ModelRequest(0, url, requestHandler);
        HttpClient.addRequest(request);
    }

    // 签到
    private static void requestDoSignOn(ModelRequestListener<SignOnResultBean> listener) {
        ModelRequestListenerHandler requestHandler = new ModelRequestListenerHandler<SignOnResultBean>(listener) {
        };
        HashMap<String, String> getParams = new HashMap<>();
        // Same uid parameter as the status request, sent to the sign endpoint.
        getParams.put("uid", UserUtils.getUserId());
        String url = HttpUtils.formatUrlByMethod(SignReward.DoSignOn, getParams);
        ModelRequest request = new ModelRequest(0, url, requestHandler);
        HttpClient.addRequest(request);
    }
}
