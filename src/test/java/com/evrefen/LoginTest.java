/*
 * Drives LoginAndRegisterActivity under Robolectric against the StubServer. The tests cover the
 * way in from the my tab, password login, SMS-code login and the region picker with its search.
 * Server answers come back on other threads, so each test clicks or types and then uses
 * MainLooperWait to wait for a visible result. Typing is done with setText, which fires the
 * screen's text watchers the same way a keyboard would. The SMS code is read back over HTTP from
 * the server's outbox, so the login uses the code the app actually asked the server to send.
 */
package com.evrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.phonenumber.model.PhoneNumberBean;
import com.bralefen.user.LoginAndRegisterActivity;
import com.bralefen.user.UserUtils;
import com.bralefen.user.phone.view.PhoneLoginChooseNumRegLocView;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The login screen as the app opens it (the my page's profile header while logged out), against the stand-in
 * server: password login, its error paths, SMS-code login and the region picker.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Logs in through the UI only, then checks that the session matches the server's user and that
     * the app goes on to MainActivity.
     */
    @Test
    public void passwordLoginFromMyPageSavesSessionAndOpensMain() throws Exception {
        UserEndpoints.User user = StubServer.get().users.register("13800000201", "secret1", "登录的人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_bar_my).performClick();
        // Idles the main looper so the tab switch that the click posted has run before the profile
        // header is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.user_info_container).performClick();
        // While logged out, tapping the profile header starts the login screen instead of opening
        // a profile; its intent is reused so the login activity is built with the same extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginAndRegisterActivity.class.getName(), started.getComponent().getClassName());

        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class, started).setup().get();
        View button = login.findViewById(R.id.btn_login);
        // The login button starts disabled and is enabled only once both the number and the
        // password fields have text.
        assertFalse(button.isEnabled());
        type(login, R.id.phonenum_input, "13800000201");
        type(login, R.id.password_input, "secret1");
        assertTrue(button.isEnabled());
        button.performClick();

        MainLooperWait.until("the login", login::isFinishing);
        assertTrue(UserUtils.isLogin());
        assertEquals(user.id, UserUtils.getUserId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Shows both rejection paths: a password the phone checks locally and refuses, and one the
     * server refuses.
     */
    @Test
    public void shortOrWrongPasswordShowsErrorAndStaysLoggedOut() throws Exception {
        StubServer.get().users.register("13800000202", "secret2", "");
        final LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        type(login, R.id.phonenum_input, "13800000202");

        // Too short: refused on the phone, no request.
        type(login, R.id.password_input, "12345");
        // No loading view or wait is needed here, because the length check shows its toast
        // synchronously before any request is made.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.pwd_pattern_error_text), ShadowToast.getTextOfLatestToast());

        type(login, R.id.password_input, "wrong-password");
        login.findViewById(R.id.btn_login).performClick();
        // The loading view appears at once on click, which shows that this time a request was
        // sent, unlike the 5-character case above.
        assertEquals(View.VISIBLE, login.findViewById(R.id.loading_view).getVisibility());
        // The loading view is hidden again only after the server's answer has been handled, so the
        // toast below is already the server's message.
        MainLooperWait.until("the answer", () -> login.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The toast text is the error message from the server's failure answer, and the activity
        // stays open with no session saved.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserUtils.isLogin());
    }

    /**
     * Logs in with a code alone, with no password and no user registered beforehand.
     */
    @Test
    public void smsLoginWithTheCodeFromTheOutbox() throws Exception {
        final LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // The number is typed in password mode, then the mode switches: "send code" is usable at once.
        type(login, R.id.phonenum_input, "13800000203");
        login.findViewById(R.id.btn_change_logintype).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.password_input).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.phonenum_captcha).getVisibility());

        final View send = login.findViewById(R.id.phonenum_captcha_send);
        assertTrue(send.isEnabled());
        // Clearing the number disables the send button and typing it again enables it, so the
        // button follows the number field's text.
        type(login, R.id.phonenum_input, "");
        assertFalse(send.isEnabled());
        type(login, R.id.phonenum_input, "13800000203");
        send.performClick();
        // The button is disabled right after the click, so the same code request cannot be sent
        // twice.
        assertFalse(send.isEnabled());
        // The success toast is shown only after the server accepts the request, so the code is in
        // the outbox by the time the wait ends.
        MainLooperWait.until("the code sent", () ->
                login.getString(R.string.sms_code_send_ok_text).equals(ShadowToast.getTextOfLatestToast()));

        // The outbox is keyed by the full number with its region code, the default +86 followed by
        // the typed digits.
        type(login, R.id.phonenum_captcha_edit, smsOutbox("+8613800000203"));
        login.findViewById(R.id.btn_login).performClick();
        MainLooperWait.until("the login", login::isFinishing);
        assertTrue(UserUtils.isLogin());
    }

    /**
     * Shows that regions added on the server appear in the picker and that picking one changes the
     * region code used by the login requests.
     */
    @Test
    public void regionPickerShowsServerListAndPickFillsCode() throws Exception {
        StubServer.get().phoneRegLocs.addRegion("Iceland", "冰岛", "IS", "+354");
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        PhoneLoginChooseNumRegLocView regLoc = (PhoneLoginChooseNumRegLocView) login.findViewById(R.id.choose_phonenum_regloc);
        // Before anything is picked, the view shows the default region code +86.
        assertEquals("+86", regLoc.getLocCode());
        regLoc.performClick();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ListView list = (ListView) picker.findViewById(R.id.phonenumberlistsview_listview);
        // The ListView wraps the app's adapter in a HeaderViewListAdapter because it has header or
        // footer views; unwrapping it gives positions without those extra rows.
        final BaseAdapter adapter = (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Each region row's label is the Chinese name followed by the code, so "冰岛+354" only
        // appears once the server's list has loaded.
        MainLooperWait.until("the server's regions", () -> row(adapter, "冰岛+354") >= 0);
        // The pinned regions come first, under one header.
        assertEquals("常用", text(adapter.getView(0, null, list), R.id.tv_phonenum_pinyin));

        // A fresh row view is built at the found position, and the click goes to its label view,
        // which holds the pick handler.
        View row = adapter.getView(row(adapter, "冰岛+354"), null, list);
        row.findViewById(R.id.tv_location_code).performClick();
        // Idles the looper so the update and dismissal that the pick posted have run before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("+354", regLoc.getLocCode());
        assertEquals("冰岛", regLoc.getLocName());
        assertFalse(picker.isShowing());

        // The code goes to the number in the picked region.
        login.findViewById(R.id.btn_change_logintype).performClick();
        // The code is requested for the picked region this time, so the number's region comes from
        // the picker and not from the +86 default.
        type(login, R.id.phonenum_input, "5550104");
        login.findViewById(R.id.phonenum_captcha_send).performClick();
        MainLooperWait.until("the code sent", () ->
                login.getString(R.string.sms_code_send_ok_text).equals(ShadowToast.getTextOfLatestToast()));
        // The outbox key is the picked code followed by the typed digits: "+354" and "5550104"
        // give "+3545550104".
        type(login, R.id.phonenum_captcha_edit, smsOutbox("+3545550104"));
        login.findViewById(R.id.btn_login).performClick();
        MainLooperWait.until("the login", login::isFinishing);
    }

    /**
     * Checks the picker's search: a keyword from the Chinese name finds the server region and
     * marks the match in the result.
     */
    @Test
    public void regionSearchFindsAServerRegionByName() throws Exception {
        StubServer.get().phoneRegLocs.addRegion("Peru", "秘鲁", "PE", "+51");
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        PhoneLoginChooseNumRegLocView regLoc = (PhoneLoginChooseNumRegLocView) login.findViewById(R.id.choose_phonenum_regloc);
        regLoc.performClick();
        final Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = (ListView) picker.findViewById(R.id.phonenumberlistsview_listview);
        final BaseAdapter adapter = (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The search is started only after the server's regions have loaded, so the searched list
        // already contains Peru.
        MainLooperWait.until("the server's regions", () -> row(adapter, "秘鲁+51") >= 0);

        picker.findViewById(R.id.phonenumber_barlayout_serach).performClick();
        ((TextView) picker.findViewById(R.id.edit_keyword)).setText("秘");
        final ListView results = (ListView) picker.findViewById(R.id.phonenumberserach_listview);
        // The keyword "秘" matches exactly one region; the results adapter is used as it is, with
        // no header wrapper.
        MainLooperWait.until("the search results", () -> results.getAdapter().getCount() == 1);
        TextView found = (TextView) ((BaseAdapter) results.getAdapter()).getView(0, null, results)
                .findViewById(R.id.tv_location_code);
        // The name shows its keyword highlighted, then the code.
        assertEquals("秘鲁+51", found.getText().toString());
        // The span covering the first character, the typed keyword, must carry the app's red
        // colour; the code after it is plain text.
        ForegroundColorSpan[] hit = ((Spanned) found.getText()).getSpans(0, 1, ForegroundColorSpan.class);
        assertEquals(login.getResources().getColor(R.color.color_red), hit[0].getForegroundColor());
        found.performClick();
        assertEquals("+51", regLoc.getLocCode());
    }

    /**
     * Parses a region answer directly and checks that regions are ordered by English name, with an
     * empty name sorting first.
     */
    @Test
    public void regionListIsSortedAlsoWithARegionWithoutAnEnglishName() throws Exception {
        JSONObject answer = new JSONObject();
        answer.put("content", "[{\"en\":\"Japan\",\"zh\":\"日本\",\"short\":\"JP\",\"code\":\"+81\"},"
                + "{\"en\":\"\",\"zh\":\"南极\",\"short\":\"AQ\",\"code\":\"+672\"},"
                + "{\"en\":\"Australia\",\"zh\":\"澳大利亚\",\"short\":\"AU\",\"code\":\"+61\"}]");
        // The answer's "content" field is a JSON array encoded as a string, not a nested array.
        ArrayList<PhoneNumberBean> regions = PhoneNumberBean.parseString(answer.toString());
        // The order follows the English names: "" comes before "Australia", which comes before
        // "Japan", whatever the order in the input.
        assertEquals("南极", regions.get(0).zh);
        assertEquals("澳大利亚", regions.get(1).zh);
        assertEquals("日本", regions.get(2).zh);
    }

    /**
     * Sets the text on the field with the given id, which runs the same text watchers as typing.
     */
    private static void type(LoginAndRegisterActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the text of the TextView with the given id inside a row view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Scans every adapter position, building a new view each time with no convertView, and
     * compares its label with the given text.
     */
    private static int row(BaseAdapter adapter, String label) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (label.equals(text(adapter.getView(i, null, null), R.id.tv_location_code))) {
                return i;
            }
        }
        // -1 means the label is not in the list yet; the waits above poll until the result is zero
        // or more.
        return -1;
    }

    /**
     * Returns the code the server recorded for the number; it fails if the outbox answer has no
     * code.
     */
    private static String smsOutbox(String phone) throws Exception {
        // The number is URL-encoded so that the leading "+" is sent as %2B; left raw in a query
        // string, it would be read as a space.
        try (InputStream in = new URL(StubServer.get().baseUrl() + UserEndpoints.SMS_OUTBOX + "?phone=" + URLEncoder.encode(phone, "UTF-8")).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // The outbox answers in the shape {"data":{"code":...}}.
            String code = new JSONObject(body).getJSONObject("data").getString("code");
            assertNotNull(code);
            return code;
        }
    }
}
