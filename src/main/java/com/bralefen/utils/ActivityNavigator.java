package com.bralefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bralefen.user.UserUtils;
import com.evrefen.MainActivity;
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
        startScreen(context, new Intent().setClassName(context, LOGIN_SCREEN));
        return false;
    }

    public static void startUserInfoEdit(Context context) {
        startScreen(context, new Intent().setClassName(context, USER_INFO_EDIT_SCREEN));
    }

    public static void startWallet(Context context) {
        startScreen(context, new Intent().setClassName(context, WALLET_SCREEN));
    }

    public static void startPayment(Context context) {
        startScreen(context, new Intent().setClassName(context, PAYMENT_SCREEN));
    }

    /** A web page in the app's web screen, titled by the page. */
    public static void startWebPage(Context context, String url) {
        startScreen(context, new Intent().setClassName(context, WEB_SCREEN).putExtra("key_url", url));
    }

    /** The customer-service chat. */
    public static void startFeedbackChat(Context context) {
        startScreen(context, new Intent(context, TestChatActivity.class));
    }

    /*
     * Screens that are not in this build yet are named by class; each name turns into its class literal when the
     * screen joins the build.
     */
    private static final String LOGIN_SCREEN = "com.bralefen.user.LoginAndRegisterActivity";
    private static final String USER_INFO_EDIT_SCREEN = "com.evrefen.play.user.infoedit.UserInfoEditActivity";
    private static final String WALLET_SCREEN = "com.evrefen.my.MyWalletActivity";
    private static final String PAYMENT_SCREEN = "com.evrefen.payment.PaymentActivity";
    private static final String WEB_SCREEN = "com.evrefen.WebViewActivity";

    private static void startScreen(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
