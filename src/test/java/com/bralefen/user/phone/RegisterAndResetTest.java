/*
 * Drives the phone register and password-reset screens the way a user reaches them from the login
 * screen, building each next activity from the intent the previous one started. SMS codes are read
 * back from StubServer's outbox over HTTP. Server answers are awaited through the loading view, a
 * toast or the screen finishing, and the login state is checked through UserUtils. Each test uses
 * its own phone number.
 */
package com.bralefen.user.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralefen.user.LoginAndRegisterActivity;
import com.bralefen.user.UserUtils;
import com.evrefen.MainActivity;
import com.evrefen.MainLooperWait;
import com.evrefen.R;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * The register and password-reset screens as the login screen opens them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetTest {

    @Test
    public void registerFromMyTabLogsInAndTheMyTabShowsTheNewUser() throws Exception {
        // Starts from the main screen: the My tab, then the user area, which opens the login
        // screen while no one is logged in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_bar_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.user_info_container).performClick();
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        login.findViewById(R.id.register_tv).performClick();
        // Register is started for a result, so the login screen can react when it returns.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PhoneRegisterActivity.class.getName(), started.intent.getComponent().getClassName());
        final PhoneRegisterActivity register = Robolectric.buildActivity(PhoneRegisterActivity.class, started.intent)
                .setup().get();
        type(register, R.id.phonenum_input, "13800000301");
        // sendCode returns the code the server sent to that number; the +86 country code is
        // prefixed for the outbox lookup.
        type(register, R.id.phonenum_captcha_edit, sendCode(register, "+8613800000301"));
        type(register, R.id.password_input, "Sunny2024day");
        register.findViewById(R.id.btn_submit).performClick();
        // Success finishes the register screen with RESULT_OK and leaves the new user logged in.
        MainLooperWait.until("the registration", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(UserUtils.isLogin());

        // Robolectric does not deliver the result on its own; handing RESULT_OK back to login
        // makes it finish and open MainActivity.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.bottom_bar_my).performClick();
        // The nickname the server gave the new user is what the My tab must show once it has
        // loaded.
        final String name = StubServer.get().users.findUser(UserUtils.getUserId()).nickname;
        final TextView nameView = (TextView) main.findViewById(R.id.txt_user_name);
        MainLooperWait.until("the new user's name", () -> name.contentEquals(nameView.getText()));
    }

    @Test
    public void takenNumberWrongCodeWeakPasswordAndEmptyFieldAreRefused() throws Exception {
        // The number is registered beforehand so submitting it later meets the already-registered
        // answer.
        StubServer.get().users.register("13800000302", "Taken2024day", "");
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        login.findViewById(R.id.register_tv).performClick();
        final PhoneRegisterActivity register = Robolectric.buildActivity(PhoneRegisterActivity.class,
                shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        View submit = register.findViewById(R.id.btn_submit);

        type(register, R.id.phonenum_input, "13800000302");
        type(register, R.id.phonenum_captcha_edit, "123456");
        // Submit stays disabled until every field has text; typing the password is what enables
        // it.
        assertFalse(submit.isEnabled());
        type(register, R.id.password_input, "password123");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The weak password is refused on the click itself, with no wait, so the request never
        // reaches the server.
        assertEquals(register.getString(R.string.pwd_weak_text), ShadowToast.getTextOfLatestToast());

        type(register, R.id.password_input, "Sunny2024day");
        // With a strong password the request reaches the server, which refuses the taken number.
        assertRefused(register, "手机号已注册");

        // A fresh number gets past that check, but the typed code was never sent to it, so the
        // server refuses the code and no one is logged in.
        type(register, R.id.phonenum_input, "13800000312");
        assertRefused(register, "验证码错误");
        assertFalse(UserUtils.isLogin());
    }

    @Test
    public void forgotPasswordComesPrefilledAndTheNewPasswordLogsIn() throws Exception {
        StubServer.get().users.register("13800000303", "OldPass2020x", "");
        final LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phonenum_input)).setText("13800000303");
        login.findViewById(R.id.forget_pwd_tv).performClick();
        final PhoneForgetPwdActivity reset = Robolectric.buildActivity(PhoneForgetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("13800000303", reset.getUsername());
        assertEquals("+86", reset.getLocCode());

        type(reset, R.id.phonenum_captcha_edit, sendCode(reset, "+8613800000303"));
        type(reset, R.id.password_input, "NewPass2027go");
        reset.findViewById(R.id.btn_submit).performClick();
        MainLooperWait.until("the reset", reset::isFinishing);
        assertEquals(reset.getString(R.string.forget_pwd_ok_text), ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.password_input)).setText("OldPass2020x");
        login.findViewById(R.id.btn_login).performClick();
        MainLooperWait.until("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) login.findViewById(R.id.password_input)).setText("NewPass2027go");
        login.findViewById(R.id.btn_login).performClick();
        MainLooperWait.until("the login", login::isFinishing);
        assertTrue(UserUtils.isLogin());
    }

    /**
     * The loading view must show right on the click; its hiding again marks the server's answer,
     * after which the toast is read and the screen must still be open.
     */
    private static void assertRefused(final PhonePasswordActivity screen, String message) throws Exception {
        final View loading = screen.findViewById(R.id.loading_view);
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        MainLooperWait.until("the answer", () -> loading.getVisibility() == View.GONE);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the send-code button and reads the code from the stand-in's SMS outbox. */
    private static String sendCode(final Activity screen, String phone) throws Exception {
        screen.findViewById(R.id.phonenum_captcha_send).performClick();
        // Waits for the send-ok toast before reading the outbox, so the code has been sent by the
        // time it is fetched.
        MainLooperWait.until("the code sent", () ->
                screen.getString(R.string.sms_code_send_ok_text).equals(ShadowToast.getTextOfLatestToast()));
        // The phone is URL-encoded because a raw + in a query string would be read as a space.
        try (InputStream in = new URL(StubServer.get().baseUrl() + UserEndpoints.SMS_OUTBOX + "?phone=" + URLEncoder.encode(phone, "UTF-8")).openStream()) {
            // The \A delimiter makes Scanner return the whole body as one token; the code sits
            // under data.code in the JSON answer.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("data").getString("code");
        }
    }
}
