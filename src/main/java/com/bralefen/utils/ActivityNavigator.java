package com.bralefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bralefen.network.HttpConstant;
import com.bralefen.user.LoginAndRegisterActivity;
import com.bralefen.user.UserUtils;
import com.bralefen.user.phone.PhoneForgetPwdActivity;
import com.bralefen.user.phone.PhoneRegisterActivity;
import com.evrefen.MainActivity;
import com.evrefen.PermissionActivity;
import com.evrefen.R;
import com.evrefen.WebViewActivity;
import com.evrefen.my.MyWalletActivity;
import com.evrefen.payment.PaymentActivity;
import com.evrefen.play.user.infoedit.ActivityPhotoSourceChoose;
import com.evrefen.play.user.infoedit.UserInfoEditActivity;
import com.evrefen.play.user.infoedit.ModifyUserNickNameActivity;
import com.evrefen.xiaonengchat.TestChatActivity;

/**
 * Starts the app's screens.
 */
public class ActivityNavigator {

    /** Brings the main screen to the front, closing the screens above it. */
    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the nickname editor; it answers RESULT_OK once the new nickname is saved. */
    public static void startModifyNickName(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ModifyUserNickNameActivity.class), requestCode);
    }

    /** True when a user is logged in; otherwise opens the login screen and answers false. */
    public static boolean checkLoginOrRedirect(Context context) {
        if (UserUtils.isLogin()) {
            return true;
        }
        startScreen(context, new Intent(context, LoginAndRegisterActivity.class));
        return false;
    }

    /** The password reset for a phone number, with its region's name and dial code filled in. */
    public static void startPhoneForgetPwd(Activity activity, String locName, String phone, String locCode) {
        activity.startActivity(new Intent(activity, PhoneForgetPwdActivity.class)
                .putExtra("key_locname", locName)
                .putExtra("key_phone", phone)
                .putExtra("key_loccode", locCode));
    }

    /** Registering with a phone number; it answers RESULT_OK once the new user is logged in. */
    public static void startPhoneRegisterForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PhoneRegisterActivity.class), requestCode);
    }

    public static void startUserInfoEdit(Context context) {
        startScreen(context, new Intent(context, UserInfoEditActivity.class));
    }

    public static void startWallet(Context context) {
        startScreen(context, new Intent(context, MyWalletActivity.class));
    }

    public static void startPayment(Context context) {
        startScreen(context, new Intent(context, PaymentActivity.class));
    }

    /** The wallet's H5 pages, each under its title. */
    public static void startPaymentHistory(Context context) {
        startTitledPage(context, R.string.wallet_payment_history, HttpConstant.H5.PAYMENT_HISTORY);
    }

    public static void startConsumeHistory(Context context) {
        startTitledPage(context, R.string.wallet_consume_history, HttpConstant.H5.CONSUME_HISTORY);
    }

    public static void startMyEarnings(Context context) {
        startTitledPage(context, R.string.wallet_my_earnings, HttpConstant.H5.MY_EARNINGS);
    }

    public static void startPaymentTerms(Context context) {
        startTitledPage(context, R.string.payment_terms_title, HttpConstant.H5.PAYMENT_TERMS);
    }

    private static void startTitledPage(Context context, int titleRes, String url) {
        startScreen(context, new Intent(context, WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_TITLE, context.getString(titleRes))
                .putExtra(WebViewActivity.KEY_URL, url));
    }

    /** A web page in the app's web screen. */
    public static void startWebPage(Context context, String url) {
        startScreen(context, new Intent(context, WebViewActivity.class).putExtra(WebViewActivity.KEY_URL, url));
    }

    /**
     * A web page with a title; showTitle false hides the title bar. The page type and its option name and
     * data go along as extras.
     */
    public static void startWebViewWithOptions(Context context, String title, String url, boolean showTitle,
                                               int type, String optionName, String optionData) {
        startScreen(context, new Intent(context, WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_TITLE, title)
                .putExtra(WebViewActivity.KEY_URL, url)
                .putExtra(WebViewActivity.KEY_SHOW_TITLE, showTitle)
                .putExtra("key_type", type)
                .putExtra("key_option_name", optionName)
                .putExtra("key_option_data", optionData));
    }

    /** The camera / gallery picker; it answers RESULT_OK with the picture's path in the "file" extra. */
    public static void startPhotoSourceChoose(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ActivityPhotoSourceChoose.class), requestCode);
    }

    /** Asks for the camera permission; the answer comes to onActivityResult with REQUEST_PERMISSION. */
    public static void requestPermission(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PermissionActivity.class)
                .putExtra(PermissionActivity.EXTRA_PERMISSIONS, PermissionActivity.CAMERA_PERMISSIONS), REQUEST_PERMISSION);
    }

    /** Request code of requestPermission. */
    public static final int REQUEST_PERMISSION = 1111;

    /** The customer-service chat. */
    public static void startFeedbackChat(Context context) {
        startScreen(context, new Intent(context, TestChatActivity.class));
    }

    private static void startScreen(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
