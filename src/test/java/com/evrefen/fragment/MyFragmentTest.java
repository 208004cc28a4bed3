/*
 * Drives MainActivity's my tab under Robolectric. The first test changes the session while the
 * activity is paused and checks that the header reflects the change once the activity resumes. It
 * also checks that a per-user flag is cleared by logout. The second test taps the support row,
 * builds the chat activity from the captured intent, and checks three things: the visitor id given
 * to the chat SDK, the toast shown, and that the activity finishes.
 */
package com.evrefen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bralefen.user.UserUtils;
import com.evrefen.AppSession;
import com.evrefen.MainActivity;
import com.evrefen.MainLooperWait;
import com.evrefen.R;
import com.evrefen.stubserver.StubServer;
import com.evrefen.xiaonengchat.TestChatActivity;

import cn.xiaoneng.uiapi.Ntalker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The my tab: its header follows a login and a logout made on other screens, and its support row opens the
 * customer-service chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void headerShowsTheCurrentUserWhenTheScreenComesBack() throws Exception {
        // The controller is kept so the test can pause and resume the same activity around each
        // session change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.bottom_bar_my).performClick();
        final TextView name = (TextView) main.findViewById(R.id.txt_user_name);
        final TextView id = (TextView) main.findViewById(R.id.txt_uid);

        // Logged in on the login screen the header opens; the my tab comes back.
        controller.pause();
        // AppSession.login returns the new user's uid, which is used below to look up the shown id
        // on StubServer.
        String uid = AppSession.login("13700000951", "回来的人");
        // Sets a flag on the logged-in user; after logout and a fresh login of the same phone, the
        // flag is expected to read false.
        UserUtils.setFirstPay();
        controller.resume();
        // The expected id line is built from the same format string the screen uses, filled with
        // the user's superUid rather than the login uid.
        final String shownId = main.getString(R.string.my_user_id,
                String.valueOf(StubServer.get().users.findUser(uid).superUid));
        // The header may fill in after resume returns, so the test polls the main looper until
        // both name and id match instead of asserting at once.
        MainLooperWait.until("the new user", () -> "回来的人".contentEquals(name.getText())
                && shownId.contentEquals(id.getText()));

        controller.pause();
        UserUtils.getInstance().loginOut(0);
        controller.resume();
        // After logout the id format string is filled with an empty string, and the name is empty.
        assertEquals(main.getString(R.string.my_user_id, ""), id.getText().toString());
        assertEquals("", name.getText().toString());

        // The flag of the user who left went with the session.
        AppSession.login("13700000951");
        assertFalse(UserUtils.getFirstPay());
    }

    @Test
    public void supportRowOpensTheChatForTheLoggedInUserWhichSaysNoAgentAnswers() throws Exception {
        // The login happens before MainActivity is built, so the screen starts with this user.
        String uid = AppSession.login("13700000952", "找客服的人");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_bar_my).performClick();
        main.findViewById(R.id.my_service).performClick();
        // The next activity start that Robolectric recorded for the activity; the tap is expected
        // to have queued exactly the chat activity.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TestChatActivity.class.getName(), started.getComponent().getClassName());

        TestChatActivity chat = Robolectric.buildActivity(TestChatActivity.class, started).setup().get();
        // The chat SDK keeps the visitor id in a private field, so the test reads it by reflection
        // from the SDK's base instance.
        Field visitor = Ntalker.class.getDeclaredField("userId");
        visitor.setAccessible(true);
        assertEquals(uid, visitor.get(Ntalker.getBaseInstance()));
        assertEquals("暂时无法连接客服，请稍后再试", ShadowToast.getTextOfLatestToast());
        // With no agent answering, the chat activity is expected to show the toast and finish
        // itself.
        assertTrue(chat.isFinishing());
    }
}
