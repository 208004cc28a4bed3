/*
 * Starts MainActivity under Robolectric against the StubServer and checks the screens behind its
 * bottom tabs. Each test seeds users, rooms and follows on the server first, then builds the
 * activity and waits for the server's lists to appear in the RecyclerViews. A tab's visibility is
 * judged by which fragment is not hidden in the support fragment manager, and the status bar
 * colour is checked for each tab. The last test shows the two ways the screen finishes: two back
 * presses or the blocked-exit event on the user bus.
 */
package com.evrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bralefen.manager.EventBusManager;
import com.bralefen.user.UserState;
import com.bralefen.user.bean.UserBean;
import com.evrefen.base.BaseApplication;
import com.evrefen.fragment.HomeFollowFrament;
import com.evrefen.fragment.HomeFragment;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;
import com.evrefen.view.TwoGridItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app starts from its manifest: the launcher shows the home grid from the server, and the bottom tabs switch
 * fragments and the status bar colour.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Checks that the manifest names BaseApplication and MainActivity as the launcher, and that
     * the home grid lists live rooms before resting ones.
     */
    @Test
    public void launcherShowsHomeGridFromServerAndTabsSwitch() throws Exception {
        StubServer server = StubServer.get();
        UserEndpoints.User resting = server.users.register("13700000101", "pw", "休息的主播");
        UserEndpoints.User live = server.users.register("13700000102", "pw", "直播的主播");
        // The resting room is added first, so the later order check cannot pass just because rooms
        // are kept in insertion order.
        server.home.addRoom(resting, false);
        server.home.addRoom(live, true);

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        // The launch intent is resolved from the manifest in the same way the launcher does it,
        // not built by hand.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rv_home_grid);
        MainLooperWait.until("the home grid", () -> grid.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        // Each grid child is a TwoGridItemView with a left and a right cell; reading left before
        // right keeps the names in screen order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TwoGridItemView row = (TwoGridItemView) grid.getChildAt(i);
            collectNames(row.findViewById(R.id.grid_left), names);
            collectNames(row.findViewById(R.id.grid_right), names);
        }
        // The live room comes before the resting one.
        assertTrue(names.toString(), names.indexOf("直播的主播") >= 0
                && names.indexOf("直播的主播") < names.indexOf("休息的主播"));
        // The home tab is the one shown when the activity starts.
        assertTrue(shown(activity, HomeFragment.class));

        // The tab switch is posted, so the test waits for it; the status bar then takes the theme
        // colour, while the home tab uses its own colour.
        activity.findViewById(R.id.bottom_bar_follow).performClick();
        MainLooperWait.until("the follow tab", () -> shown(activity, HomeFollowFrament.class));
        assertFalse(shown(activity, HomeFragment.class));
        assertEquals(activity.getResources().getColor(R.color.mz_theme), activity.getWindow().getStatusBarColor());

        activity.findViewById(R.id.bottom_bar_home).performClick();
        MainLooperWait.until("the home tab", () -> shown(activity, HomeFragment.class));
        assertEquals(activity.getResources().getColor(R.color.main_home_status_bar),
                activity.getWindow().getStatusBarColor());
    }

    /**
     * Checks that the follow and my tabs load the logged-in user's data from the server rather
     * than from the login answer.
     */
    @Test
    public void followAndMyTabsShowTheLoggedInUsersDataFromServer() throws Exception {
        StubServer server = StubServer.get();
        UserEndpoints.User anchor = server.users.register("13700000103", "pw", "关注的主播");
        server.home.addRoom(anchor, true);
        String uid = AppSession.login("13700000104", "看直播的人");
        // The follow is recorded on the server after login, so only a fresh request can show it.
        server.home.follow(uid, anchor.id);
        // Renaming on the server after login means the my tab must fetch the profile again to show
        // the new name; the name stored at login would fail the wait.
        server.users.findUser(uid).nickname = "改过名的人";

        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.bottom_bar_follow).performClick();
        final RecyclerView follows = (RecyclerView) activity.findViewById(R.id.rv_follow_list);
        // Exactly one followed anchor is expected, and that anchor's room was added as live, so
        // the playing marker is visible.
        MainLooperWait.until("the followed anchors", () -> follows.getChildCount() == 1);
        View row = follows.getChildAt(0);
        assertEquals("关注的主播", ((TextView) row.findViewById(R.id.nickname_view)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.playing_view).getVisibility());

        // The my tab shows the profile the server has now.
        activity.findViewById(R.id.bottom_bar_my).performClick();
        final TextView name = (TextView) activity.findViewById(R.id.txt_user_name);
        MainLooperWait.until("the profile", () -> "改过名的人".contentEquals(name.getText()));
    }

    /**
     * Needs no server; it checks the two ways the activity finishes itself.
     */
    @Test
    public void backTwiceOrTheExitEventLeavesTheMainScreen() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A single back press leaves the activity open; only the second one finishes it.
        first.onBackPressed();
        assertFalse(first.isFinishing());
        first.onBackPressed();
        assertTrue(first.isFinishing());

        // LoginAndRegisterActivity and UserUtils post the exit event on the user bus.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A UserBean with the BlockedExitApp state finishes the main screen even though no back
        // press was made.
        EventBusManager.getInstance().getUserEventBus().post(new UserBean(UserState.BlockedExitApp));
        // Runs anything the post queued on the main looper before the finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
    }

    /**
     * Skips cells that are not visible, such as an empty right cell in the last row, so no blank
     * name is collected.
     */
    private static void collectNames(View cell, List<String> names) {
        if (cell.getVisibility() == View.VISIBLE) {
            names.add(((TextView) cell.findViewById(R.id.video_user_name)).getText().toString());
        }
    }

    /**
     * Uses the first added fragment of the given type and returns whether it is not hidden;
     * returns false if no such fragment has been added yet.
     */
    private static boolean shown(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return !f.isHidden();
            }
        }
        return false;
    }
}
