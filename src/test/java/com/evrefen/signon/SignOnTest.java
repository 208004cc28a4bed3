/*
 * Exercises the daily sign-on flow on MainActivity against StubServer. Each test seeds a sign-on
 * record for its own login, opens the main screen and waits for the reward dialog that appears on
 * start. It then checks the success dialog, the red dot on the my tab and the sign state text.
 * When no dialog signals that an answer was handled, SignOnManager's log lines stand in as the
 * signal.
 */
package com.evrefen.signon;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrefen.MainActivity;
import com.evrefen.R;
import com.evrefen.AppSession;
import com.evrefen.signon.dialog.SignOnSuccessDialog;
import com.evrefen.signon.dialog.SignRewardDialog;
import com.evrefen.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;

/**
 * Daily sign-on from the main screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOnTest {

    @Test
    public void signingFromTheDailyDialogMarksTheDayAndTheMyTab() throws Exception {
        String uid = AppSession.login("13700000201", "签到用户");
        // Seeds a run of two days that ended yesterday, so today continues the run.
        StubServer.get().signOn.setRecord(uid, LocalDate.now().minusDays(1), 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        SignRewardDialog rewards = awaitDialog(SignRewardDialog.class);
        RecyclerView days = (RecyclerView) rewards.findViewById(R.id.rv_reward_items);
        // The reward dialog lists one row for each of the seven days of the cycle.
        assertEquals(7, days.getAdapter().getItemCount());
        // The red dot on the my tab marks a day not yet signed.
        assertTrue(redDotShown(activity));

        rewards.findViewById(R.id.btn_sign_on).performClick();
        SignOnSuccessDialog success = awaitDialog(SignOnSuccessDialog.class);
        // A run of two days ending yesterday makes today day 3.
        assertEquals("经验 +50", text(success, R.id.tv_success_reward));
        // The next line announces day 4's reward.
        assertEquals("明日解锁礼物包裹 x2", text(success, R.id.tv_next_reward));
        assertFalse(redDotShown(activity));
        assertEquals(activity.getString(R.string.my_signed), text(activity, R.id.my_sign_state));
    }

    @Test
    public void refusedSecondSignOnLeavesTheDayUnsigned() throws Exception {
        String uid = AppSession.login("13700000202", "签到用户");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignRewardDialog rewards = awaitDialog(SignRewardDialog.class);

        // Signed elsewhere meanwhile: the server refuses this second sign-on of the day.
        StubServer.get().signOn.setRecord(uid, LocalDate.now(), 1);
        rewards.findViewById(R.id.btn_sign_on).performClick();
        // No dialog follows a refusal, so the manager's log line is the only sign the answer was
        // handled.
        awaitLog("doSignOn:签到失败:errno:2001");

        assertFalse(ShadowDialog.getLatestDialog() instanceof SignOnSuccessDialog);
        assertTrue(redDotShown(activity));
        // The refusal leaves the red dot and the "not signed" text in place.
        assertEquals(activity.getString(R.string.my_not_signed), text(activity, R.id.my_sign_state));
    }

    @Test
    public void reminderIsShownOnlyOncePerDay() throws Exception {
        AppSession.login("13700000203", "签到用户");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SignRewardDialog first = awaitDialog(SignRewardDialog.class);
        first.cancel();

        // Pausing and resuming runs the sign-on check again, and it finds the reminder already
        // shown today.
        controller.pause().resume();
        awaitLog("checkSignOnStatus:hasShownToday:true");
        // The latest dialog is still the cancelled one, so no second reminder was created.
        assertTrue(ShadowDialog.getLatestDialog() == first);
        // Cancelling only dismisses the reminder; the day stays unsigned, so the dot stays.
        assertTrue(redDotShown(controller.get()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(final Class<T> type) throws Exception {
        // Requires the dialog to be showing, not just created, before it is returned.
        until(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        // The cast matches the isInstance check the wait just passed.
        return (T) ShadowDialog.getLatestDialog();
    }

    private static boolean redDotShown(MainActivity activity) {
        // The red dot is looked up inside the my tab's bar item, so other tabs' dots don't count.
        return activity.findViewById(R.id.bottom_bar_my).findViewById(R.id.tab_red_dot).getVisibility() == View.VISIBLE;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The sign-on manager's log shows when an answer has been handled. */
    private static void awaitLog(final String line) throws Exception {
        until(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SignOnManager.TAG)) {
                // A prefix match lets the log line carry more text after the part being waited
                // for.
                if (item.msg.startsWith(line)) {
                    return true;
                }
            }
            return false;
        });
    }
}
