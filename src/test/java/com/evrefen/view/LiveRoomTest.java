/*
 * Runs the live room end to end under Robolectric. Rooms are opened from the home grid, a deep
 * link, the follow list, a new intent or an airplane banner, and the tests press the room's
 * buttons and dialogs. Server state such as anchors, logins, admins, mutes, kicks, paid orders and
 * follows is set up before the room opens, because the room reads it while starting.
 * MainLooperWait.until then polls until the UI or the server's records, such as room members,
 * wallet balance, follow state and the live flag, catch up. The one test that changes the default
 * time zone restores it in a finally block.
 */
package com.evrefen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bralefen.dialog.ConfirmDialog;
import com.bralefen.manager.PreferenceManager;
import com.bralefen.share.ShareDialog;
import com.bralefen.utils.DisplayUtils;
import com.evrefen.ActivityH5Dispatch;
import com.evrefen.AppSession;
import com.evrefen.LivePlayActivity;
import com.evrefen.MainActivity;
import com.evrefen.MainLooperWait;
import com.evrefen.R;
import com.evrefen.dialog.HalfScreenWebDialog;
import com.evrefen.manager.AnchorInfoManager;
import com.evrefen.msg.proto2.client.Socket0000$SSC000035;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.play.dialog.ContributionsDialog;
import com.evrefen.play.dialog.FollowTipDialog;
import com.evrefen.play.dialog.ReportDialog;
import com.evrefen.play.dialog.UserMiniCardDialog;
import com.evrefen.stubserver.UserEndpoints;
import com.evrefen.stubserver.WalletEndpoints;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The live room from the app's start: the launcher's home grid opens a room (LivePlayActivity, LivePlayView and
 * its managers) against the stand-in server and its message socket, and the room's buttons do their jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends RoomTestBase {

    /**
     * Preference keys under which the follow tip stores the day it last counted and how many times
     * it showed that day; the test writes them directly to preset the day's count.
     */
    private static final String TIP_DATE_KEY = "playfragment_save_follow_time_date";
    private static final String TIP_COUNT_KEY = "playfragment_save_follow_time_num";

    @Test
    public void enterRoomFromHomeGridPlaysIn43AndShowsChatUsersAndCharm() throws Exception {
        UserEndpoints.User anchor = anchor("13713020001", "开播的主播");
        UserEndpoints.User guest = server.users.register("13713020002", "pw", "说话的人");
        LivePlayView room = room(openFromHome("开播的主播"));
        MainLooperWait.until("the video shows", () -> room.findViewById(R.id.loading).getVisibility() == View.GONE);
        // The player is 4:3: its height is three quarters of the screen width, multiplied before
        // the integer division, e.g. width 720 gives 720 * 3 / 4 = 540.
        assertEquals(DisplayUtils.getCurScrWidth() * 3 / 4, room.findViewById(R.id.playView).getLayoutParams().height);
        // The anchor's id is also the room id, so exactly one member means this viewer has joined.
        MainLooperWait.until("joined the room", () -> members(anchor.id) == 1);
        MainLooperWait.until("online count", () -> text(room, R.id.tv_online_num).startsWith("1"));
        MainLooperWait.until("charm", () -> text(room, R.id.tv_charm_value).contains("0"));
        RecyclerView users = (RecyclerView) room.avatarTopLayout.findViewById(R.id.rv_users);
        MainLooperWait.until("the user list", () -> users.getAdapter().getItemCount() > 0);
        say(anchor.id, guest, "主播好");
        waitForRow(room, "说话的人：主播好");
        // A guest too can open a user's card.
        row(room, "说话的人：主播好").performClick();
        assertFalse(dialog(UserMiniCardDialog.class).findViewById(R.id.btn_kick).isShown());
    }

    @Test
    public void chatAndBarrageFromTheInputBarGiftPanelSendsAndMessageButtonOpensPrivateChats() throws Exception {
        anchor("13713020011", "聊天的主播");
        String uid = AppSession.login("13713020012", "发言的人");
        // A paid order gives the logged-in viewer a balance before the room opens, which the gift
        // later spends.
        WalletEndpoints.Order order = server.wallet.createOrder(uid, "100");
        server.wallet.markPaid(order.orderNo);
        LivePlayView room = room(openFromHome("聊天的主播"));
        // The room's socket messages reach the list: the entry line is there.
        waitForRow(room, "进入直播间");

        type(room, "大家好", false);
        // Sending a line hides the input bar (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, room.inputBarView.getVisibility());
        waitForRow(room, "发言的人：大家好");
        // With true the line goes as a barrage; it still shows as a chat row, and the charm value
        // is expected to end with " 10".
        type(room, "飘起来", true);
        waitForRow(room, "发言的人：飘起来");
        MainLooperWait.until("the barrage's charm", () -> text(room, R.id.tv_charm_value).endsWith(" 10"));

        room.findViewById(R.id.image_gift).performClick();
        assertTrue(room.giftDialog.isShowing());
        ViewPager pager = (ViewPager) room.giftDialog.findViewById(R.id.vp_gift);
        // Page 0 of the gift pager is built with instantiateItem to reach its RecyclerView; cells
        // can be clicked only after their first holder is bound.
        RecyclerView cells = (RecyclerView) ((View) pager.getAdapter().instantiateItem(pager, 0)).findViewById(R.id.rv_gifts);
        MainLooperWait.until("gift cells", () -> cells.findViewHolderForAdapterPosition(0) != null);
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        room.giftDialog.findViewById(R.id.btn_send_gift).performClick();
        // The gift counts as paid once the server-side balance falls below 1000.
        MainLooperWait.until("the gift is paid", () -> server.wallet.balance(uid) < 1000);

        room.findViewById(R.id.image_comment).performClick();
        dialog(ChatSessionDialog.class);
    }

    @Test
    public void followTheAnchorFromTheTipWhichShowsAtMostThreeTimesADay() throws Exception {
        UserEndpoints.User anchor = anchor("13713020021", "被关注的主播");
        String uid = AppSession.login("13713020022", "粉丝");
        // Today is taken just west of the date line; the next day comes with the clock east of it.
        TimeZone zone = TimeZone.getDefault();
        // Etc/GMT+12 is UTC-12. "Today" is stored in that zone with two tips already shown, so the
        // next tip is the day's third.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        PreferenceManager.setString(TIP_DATE_KEY, today);
        PreferenceManager.setInt(TIP_COUNT_KEY, 2);

        LivePlayView room = room(openFromHome("被关注的主播"));
        // Not followed: the day's third tip shows 30 s after the follow state arrives.
        MainLooperWait.until("the follow tip", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return ShadowDialog.getLatestDialog() instanceof FollowTipDialog;
        });
        assertEquals(3, PreferenceManager.getInt(TIP_COUNT_KEY, 0));
        // The count has reached three, so no further tip is due today.
        assertFalse(room.shouldShowFollowTip());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_follow).performClick();
        MainLooperWait.until("followed", () -> server.home.isFollowing(uid, anchor.id));
        View follow = room.avatarTopLayout.findViewById(R.id.img_follow);
        MainLooperWait.until("the follow button goes", () -> follow.getVisibility() == View.GONE);
        assertNotNull(room.tipBubble);
        waitForRow(room, "粉丝：");

        // A new day counts from zero again, with the room still open.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
        try {
            assertTrue(room.shouldShowFollowTip());
            // Asking shouldShowFollowTip on a new day resets the stored count to 0.
            assertEquals(0, PreferenceManager.getInt(TIP_COUNT_KEY, -1));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void userCardShowsTheUserAndFollowsMentionsReportsAndOpensPrivateChat() throws Exception {
        UserEndpoints.User anchor = anchor("13713020031", "名片主播");
        // The signature is set on the server's user before the room opens, so the card's data
        // request returns it.
        anchor.sign = "每晚八点";
        AppSession.login("13713020032", "看名片的人");
        LivePlayView room = room(openFromHome("名片主播"));
        View avatar = room.avatarTopLayout.findViewById(R.id.img_avatar);

        avatar.performClick();
        UserMiniCardDialog card = dialog(UserMiniCardDialog.class);
        MainLooperWait.until("the anchor's data", () -> "每晚八点".equals(text(card.getWindow().getDecorView(), R.id.tv_sign)));
        assertEquals("名片主播", text(card.getWindow().getDecorView(), R.id.tv_nickname));
        // The card's own follow check answers first: not followed.
        MainLooperWait.until("the follow check", () -> card.findViewById(R.id.btn_unfollow).getVisibility() == View.GONE);
        card.findViewById(R.id.btn_follow).performClick();
        MainLooperWait.until("followed on the card", () -> card.findViewById(R.id.btn_unfollow).getVisibility() == View.VISIBLE);

        // Choosing to chat closes the card and puts an "@name " mention, with its trailing space,
        // into the input field.
        card.findViewById(R.id.btn_to_chat).performClick();
        assertFalse(card.isShowing());
        assertEquals("@名片主播 ", ((EditText) room.inputBarView.findViewById(R.id.et_input)).getText().toString());

        avatar.performClick();
        dialog(UserMiniCardDialog.class).findViewById(R.id.btn_report).performClick();
        ReportDialog report = dialog(ReportDialog.class);
        ListView reasons = (ListView) report.findViewById(R.id.list_report_types);
        // The reasons come from the server; clicking before they load would hit an empty list.
        MainLooperWait.until("the server's reasons", () -> reasons.getAdapter().getCount() == server.users.reportTypes.size());
        // Clicks the second reason (position 1, id 1) using a view built by the adapter.
        reasons.performItemClick(reasons.getAdapter().getView(1, null, reasons), 1, 1);
        MainLooperWait.until("reported", () -> "举报成功".equals(toast()));

        avatar.performClick();
        dialog(UserMiniCardDialog.class).findViewById(R.id.btn_private_chat).performClick();
        dialog(ChatDialog.class);
    }

    @Test
    public void adminMutesAndKicksAUserAndClosesTheLive() throws Exception {
        UserEndpoints.User anchor = anchor("13713020041", "被管的主播");
        UserEndpoints.User target = server.users.register("13713020042", "pw", "捣乱的人");
        String admin = AppSession.login("13713020043", "房管");
        server.roomChat.addAdmin(anchor.id, admin);
        server.rooms.setUnions(admin, 7, 0);
        server.rooms.setUnions(anchor.id, 0, 7);
        LivePlayActivity activity = openFromHome("被管的主播");
        LivePlayView room = room(activity);
        // The admin list must be loaded before the card opens, otherwise the card would not show
        // the manage buttons.
        MainLooperWait.until("admin list", () -> room.guardianManager.getAdmin(Long.parseLong(admin)) != null);
        MainLooperWait.until("joined", () -> members(anchor.id) == 1);
        say(anchor.id, target, "捣乱");
        waitForRow(room, "捣乱的人：捣乱");

        row(room, "捣乱的人：捣乱").performClick();
        UserMiniCardDialog card = dialog(UserMiniCardDialog.class);
        MainLooperWait.until("manage buttons", () -> card.findViewById(R.id.btn_shut_up).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.btn_shut_up).performClick();
        dialog(ConfirmDialog.class).findViewById(R.id.btn_dialog_confirm).performClick();
        // Both the mute and the kick are confirmed in a ConfirmDialog, and each is awaited as a
        // system row in the chat.
        waitForRow(room, "被禁言");

        row(room, "捣乱的人：捣乱").performClick();
        MainLooperWait.until("manage buttons", () -> dialog(UserMiniCardDialog.class).findViewById(R.id.btn_kick).getVisibility() == View.VISIBLE);
        dialog(UserMiniCardDialog.class).findViewById(R.id.btn_kick).performClick();
        dialog(ConfirmDialog.class).findViewById(R.id.btn_dialog_confirm).performClick();
        waitForRow(room, "被踢出");

        // The admin, on the anchor's own card, gets a button that ends the anchor's live, and the
        // server's room then stops being live.
        room.avatarTopLayout.findViewById(R.id.img_avatar).performClick();
        MainLooperWait.until("close-live button", () -> dialog(UserMiniCardDialog.class).findViewById(R.id.btn_off_line).getVisibility() == View.VISIBLE);
        dialog(UserMiniCardDialog.class).findViewById(R.id.btn_off_line).performClick();
        dialog(ConfirmDialog.class).findViewById(R.id.btn_dialog_confirm).performClick();
        MainLooperWait.until("the live ends", activity::isFinishing);
        assertFalse(server.home.findRoom(anchor.id).live);
    }

    @Test
    public void kickedUserIsSentOutAndMutedUserIsRefused() throws Exception {
        UserEndpoints.User anchor = anchor("13713020051", "严格的主播");
        String kicked = AppSession.login("13713020052", "被踢的人");
        String muted = AppSession.login("13713020053", "被禁言的人");
        String admin = AppSession.login("13713020054", "房管");
        server.roomChat.addAdmin(anchor.id, admin);
        // The kick is made before the kicked user ever opens the room; the test waits for "操作成功"
        // to know the server has it.
        new AnchorInfoManager(app, anchor.id).operateUser(0, kicked);
        MainLooperWait.until("kicked", () -> "操作成功".equals(toast()));
        // The mute end is given in epoch seconds, 600 s ahead.
        server.roomChat.mute(anchor.id, admin, muted, System.currentTimeMillis() / 1000 + 600);

        // Switching the session to an already registered phone makes that user the viewer for the
        // next open.
        AppSession.login("13713020052");
        LivePlayActivity out = openFromHome("严格的主播");
        // The kicked user's room closes as soon as it opens, with a toast starting "您已被踢出".
        MainLooperWait.until("sent out", out::isFinishing);
        assertTrue(toast(), toast().startsWith("您已被踢出"));

        AppSession.login("13713020053");
        LivePlayView room = room(openFromHome("严格的主播"));
        // The muted user is told on entry, and a line typed afterwards gets no chat row.
        MainLooperWait.until("told of the mute", () -> toast().startsWith("您已被管理员禁言"));
        ShadowToast.reset();
        type(room, "我还能说话吗", false);
        MainLooperWait.until("refused", () -> toast().startsWith("您已被管理员禁言"));
        assertNull(row(room, "我还能说话吗"));
    }

    @Test
    public void contributionsAndGuardPagesOpenInHalfScreenWebDialogs() throws Exception {
        UserEndpoints.User anchor = anchor("13713020061", "有榜单的主播");
        LivePlayView room = room(openFromHome("有榜单的主播"));
        room.findViewById(R.id.tv_charm_value).performClick();
        ContributionsDialog rank = dialog(ContributionsDialog.class);
        EvreFenWebView rankPage = (EvreFenWebView) rank.findViewById(R.id.webview_contributions);
        // Both pages load with the anchor's id as the uid query parameter.
        assertTrue(shadowOf(rankPage.getWebView()).getLastLoadedUrl().endsWith("/h5/contributions?uid=" + anchor.id));
        rank.dismiss();

        room.findViewById(R.id.img_guard_level).performClick();
        HalfScreenWebDialog guard = dialog(HalfScreenWebDialog.class);
        EvreFenWebView guardPage = (EvreFenWebView) guard.findViewById(R.id.half_screen_webview);
        assertTrue(shadowOf(guardPage.getWebView()).getLastLoadedUrl().endsWith("/h5/guardList?uid=" + anchor.id));

        // The page's showCard, called as the WebView calls it, opens that user's card.
        UserEndpoints.User guardian = server.users.register("13713020062", "pw", "守护者");
        JsBridge bridge = (JsBridge) shadowOf(guardPage.getWebView()).getJavascriptInterface("JSCallInterface");
        // The bridge is called from its own thread, as a WebView calls JavaScript interface
        // methods off the main thread; join makes the call complete before the card is looked up.
        Thread js = new Thread(() -> bridge.onJsCallback("{\"action\":\"showCard\",\"data\":{\"uid\":\"" + guardian.id + "\"}}"));
        js.start();
        js.join();
        UserMiniCardDialog card = dialog(UserMiniCardDialog.class);
        MainLooperWait.until("the user's data", () -> "守护者".equals(text(card.getWindow().getDecorView(), R.id.tv_nickname)));
    }

    @Test
    public void shareOpensTheShareSheetWithTheRoomsLink() throws Exception {
        UserEndpoints.User anchor = anchor("13713020071", "分享的主播");
        LivePlayActivity activity = openFromHome("分享的主播");
        LivePlayView room = room(activity);
        // The share button is pressed only after share info has arrived, since the sheet takes its
        // link from that info.
        MainLooperWait.until("share info", () -> room.shareInfo != null);
        room.findViewById(R.id.image_share).performClick();
        // Idling the looper lets the fragment transaction commit, so the sheet can be found by its
        // "ShareDialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialog sheet = (ShareDialog) activity.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        assertTrue(sheet.getArguments().getString(ShareDialog.SHARE_URL_KEY).endsWith("/h5/live?uid=" + anchor.id));
    }

    @Test
    public void swipeToTheNextRoomStopsTheFirstAndPlaysTheNext() throws Exception {
        anchor("13713020081", "第一个主播");
        anchor("13713020082", "第二个主播");
        LivePlayActivity activity = openFromHome("第一个主播");
        LivePlayView first = room(activity);
        String firstRoom = first.roomId;
        MainLooperWait.until("joined the first", () -> members(firstRoom) == 1);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // The pager must start past item 1000, so moving to the next item is a forward swipe.
        assertTrue(pager.getCurrentItem() > 1000);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        MainLooperWait.until("the next room", () -> room(activity) != null && room(activity) != first
                && room(activity).roomInfoManager != null);
        String next = room(activity).roomId;
        assertFalse(next.equals(firstRoom));
        // The left room releases its roomInfoManager, and the server sees the viewer leave it and
        // join the next.
        assertNull(first.roomInfoManager);
        MainLooperWait.until("left the first, joined the next", () -> members(firstRoom) == 0 && members(next) == 1);
    }

    @Test
    public void aRoomSentToTheOpenScreenReplacesTheRoomInFront() throws Exception {
        UserEndpoints.User first = anchor("13713020111", "先开的主播");
        UserEndpoints.User next = anchor("13713020112", "后来的主播");
        LivePlayActivity activity = openFromHome("先开的主播");
        // Delivering a new intent to the open activity replaces the room it shows instead of
        // starting another activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, LivePlayActivity.buildIntent(app, next.id));
        MainLooperWait.until("the sent room", () -> room(activity) != null && next.id.equals(room(activity).roomId));
        MainLooperWait.until("left the first, joined the sent one", () -> members(first.id) == 0 && members(next.id) == 1);
    }

    @Test
    public void closeButtonBackAndTheAnchorGoingOfflineCloseTheRoom() throws Exception {
        UserEndpoints.User anchor = anchor("13713020091", "要下播的主播");
        LivePlayActivity byButton = openFromHome("要下播的主播");
        MainLooperWait.until("joined", () -> members(anchor.id) == 1);
        // The close button finishes the activity at once, while leaving the room on the server is
        // awaited.
        room(byButton).findViewById(R.id.image_close).performClick();
        assertTrue(byButton.isFinishing());
        MainLooperWait.until("left", () -> members(anchor.id) == 0);

        LivePlayActivity byBack = openFromHome("要下播的主播");
        byBack.onBackPressed();
        assertTrue(byBack.isFinishing());

        LivePlayActivity offline = openFromHome("要下播的主播");
        MainLooperWait.until("joined", () -> members(anchor.id) == 1);
        // Command 35 with status 0, sent to the anchor's room, closes it.
        server.messages.sendToRoom(anchor.id, 35, Socket0000$SSC000035.newBuilder().setStatus(0).build().toByteArray());
        MainLooperWait.until("closed", offline::isFinishing);
    }

    @Test
    public void aGotoLinkToAnotherPageClosesTheDispatcher() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("evrefen://app/goto/rank"));
        // A goto link for a page other than a room makes the dispatcher finish right after setup.
        ActivityH5Dispatch dispatch = Robolectric.buildActivity(ActivityH5Dispatch.class, link).setup().get();
        assertTrue(dispatch.isFinishing());
    }

    @Test
    public void roomOpensFromADeepLinkTheFollowListAndAnAirplane() throws Exception {
        UserEndpoints.User anchor = anchor("13713020101", "链接主播");
        UserEndpoints.User other = anchor("13713020102", "飞机主播");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("evrefen://app/goto/play?uid=" + anchor.id + "&isMic=true"));
        assertEquals(ActivityH5Dispatch.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityH5Dispatch dispatch = Robolectric.buildActivity(ActivityH5Dispatch.class, link).setup().get();
        assertTrue(dispatch.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        LivePlayActivity fromLink = open(shadowOf(app).getNextStartedActivity());
        assertEquals(anchor.id, room(fromLink).roomId);

        String uid = AppSession.login("13713020103", "关注者");
        server.home.follow(uid, anchor.id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_bar_follow).performClick();
        RecyclerView follows = (RecyclerView) main.findViewById(R.id.rv_follow_list);
        MainLooperWait.until("the followed anchor", () -> follows.getChildCount() == 1);
        follows.getChildAt(0).performClick();
        assertEquals(anchor.id, room(open(shadowOf(main).getNextStartedActivity())).roomId);

        MainLooperWait.until("joined", () -> members(anchor.id) > 0);
        // An airplane message (msgType 4000, opType 3) whose rid points to the other anchor's
        // room; clicking the airplane finishes this room and starts that one.
        server.messages.sendToRoom(anchor.id, 40, Socket0000$SSC000040.newBuilder().setMsgType(4000).setOpType(3)
                .setContent("{\"senderName\":\"某人\",\"anchorName\":\"飞机主播\",\"rid\":" + other.id
                        + ",\"giftCount\":10,\"index\":1}").build().toByteArray());
        AirPlaneView plane = (AirPlaneView) room(fromLink).findViewById(R.id.feiji_view);
        MainLooperWait.until("the airplane", () -> plane.currentChat != null);
        plane.performClick();
        assertTrue(fromLink.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(other.id, room(open(shadowOf(app).getNextStartedActivity())).roomId);
    }
}
