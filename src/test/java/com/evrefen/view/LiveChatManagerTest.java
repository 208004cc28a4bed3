/*
 * Drives a live room through the server's message socket and checks what the room's views show.
 * Each test calls enter first, which stores the room id that send needs; it then registers users
 * and builds protobuf messages whose player comes from RoomMessages. It sends them to the room
 * under a command number and advances the Robolectric main looper until the chat rows, danmu
 * lanes, banners or toasts reach the expected text. Some state changes go through server.roomChat
 * instead of a built message, and the room is expected to hear those too.
 */
package com.evrefen.view;

import static com.evrefen.MainLooperWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrefen.AppSession;
import com.evrefen.LivePlayActivity;
import com.evrefen.R;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SCS000006;
import com.evrefen.msg.proto2.client.Socket0000$SCS000016;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000007;
import com.evrefen.msg.proto2.client.Socket0000$SSC000013;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;
import com.evrefen.msg.proto2.client.Socket0000$SSC000018;
import com.evrefen.msg.proto2.client.Socket0000$SSC000024;
import com.evrefen.msg.proto2.client.Socket0000$SSC000036;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.stubserver.RoomMessages;
import com.evrefen.stubserver.UserEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Room chat in a room opened from the home grid: what the room hears on the message socket shows in the chat list,
 * the danmu lanes and the entry and upgrade banners; a mute or a kick heard while in the room holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatManagerTest extends RoomTestBase {

    /**
     * Built from server.users, so player(u) looks players up by the ids that server.users.register
     * hands out; the superclass is constructed first, so server is already set when this
     * initializer runs.
     */
    private final RoomMessages players = new RoomMessages(server.users);
    /**
     * Set only by enter; until enter runs, send would target a null room.
     */
    private String room;

    /**
     * The anchor's user id doubles as the room id, and the room is then opened from the home grid
     * by the anchor's nickname.
     */
    private LivePlayActivity enter(String phone, String nickname) throws Exception {
        room = anchor(phone, nickname).id;
        return openFromHome(nickname);
    }

    /**
     * The message is serialized with toByteArray and pushed as raw bytes; every call below pairs a
     * command number with the message class carrying the same number.
     */
    private void send(int command, com.google.protobuf.Message message) {
        server.messages.sendToRoom(room, command, message.toByteArray());
    }

    private Socket0000$PBPlayer player(UserEndpoints.User u) {
        return players.player(u.id);
    }

    /**
     * Returns the text of the lane's first child inside normal_text_layout, or null when that
     * layout has no children, meaning the lane shows nothing; a first child that is not a TextView
     * would throw ClassCastException.
     */
    private static String laneText(View danmu, int lane) {
        ViewGroup text = (ViewGroup) danmu.findViewById(lane).findViewById(R.id.normal_text_layout);
        return text.getChildCount() == 0 ? null : ((TextView) text.getChildAt(0)).getText().toString();
    }

    @Test
    public void everyKindOfRoomMessageIsRenderedInTheChatList() throws Exception {
        LivePlayView view = room(enter("13700021000", "聊天室主播"));
        UserEndpoints.User tom = server.users.register("13700021001", "pw", "汤姆");
        UserEndpoints.User ann = server.users.register("13700021002", "pw", "安娜");
        // Type 0 is a plain chat line and renders as "name：content", here "汤姆：你好呀".
        send(6, Socket0000$SSC000006.newBuilder().setPlayer(player(tom))
                .setChat(Socket0000$SCS000006.newBuilder().setType(0).setContent("你好呀")).build());
        // Type 3 keeps the same "name：content" form, giving "安娜：关注了主播".
        send(6, Socket0000$SSC000006.newBuilder().setPlayer(player(ann))
                .setChat(Socket0000$SCS000006.newBuilder().setType(3).setContent("关注了主播")).build());
        // Type 11 is private chat: not a room line.
        send(6, Socket0000$SSC000006.newBuilder().setPlayer(player(ann))
                .setChat(Socket0000$SCS000006.newBuilder().setType(11).setContent("悄悄话")).build());
        // Only the new rank reaches the text: newRank 3 gives "汤姆 飞升至七日排行榜第3名!", and oldRank 9
        // does not appear.
        send(7, Socket0000$SSC000007.newBuilder().setPlayer(player(tom)).setOldRank(9).setNewRank(3).build());
        // A kick line names the player and his id in parentheses, e.g. "系统消息：汤姆(<id>)被踢出".
        send(13, Socket0000$SSC000013.newBuilder().setRoomId(Long.parseLong(room)).setPlayerId(Long.parseLong(tom.id))
                .setPlayerName("汤姆").build());
        // The mute is made on the server, not sent as a built message; the "被禁言" row expected for
        // tom shows the room hears it. The end time is in epoch seconds, 60 s ahead.
        server.roomChat.mute(room, ann.id, tom.id, System.currentTimeMillis() / 1000 + 60);
        // A barrage, besides going to the danmu lanes, also appears in the chat list as "安娜：弹幕来了".
        send(17, Socket0000$SSC000017.newBuilder().setPlayer(player(ann))
                .setMsg(Socket0000$SCS000016.newBuilder().setContent("弹幕来了")).build());
        // The content parts are joined without a separator: "系统" and "公告" give "系统公告".
        send(18, Socket0000$SSC000018.newBuilder().setType(1).addContent("系统").addContent("公告").build());
        // Guard level 2 is expected to render as "开通了白银守护" after the player's name.
        send(24, Socket0000$SSC000024.newBuilder().setPlayer(player(ann)).setGuardLevel(2).setAnchorName("主播").build());
        send(36, Socket0000$SSC000036.newBuilder().setNickname("汤姆").setNobleId(8).build());
        // For op type 1, the msg field of the JSON content becomes "系统消息：周星诞生".
        send(40, Socket0000$SSC000040.newBuilder().setMsgType(102).setOpType(1).setContent("{\"msg\":\"周星诞生\"}").build());

        // This waits only for the row of the last message sent; the other rows are checked
        // afterwards by substring over every row.
        waitForRow(view, "周星诞生");
        // The anchor greets every five minutes, the first time after three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        waitForRow(view, "和我聊聊天呀?");
        // All rows are joined into one string so that each expectation is a single contains check,
        // and a failure message prints every row.
        String all = String.join("\n", rows(view));
        // Besides the sent messages, the list must hold the room's own lines: the "绿色、正能量直播"
        // notice, an entry line, and the anchor's greeting prefixed "聊天室主播：".
        for (String expected : new String[]{"绿色、正能量直播", "进入直播间", "汤姆：你好呀", "安娜：关注了主播",
                "汤姆 飞升至七日排行榜第3名!", "系统消息：汤姆(" + tom.id + ")被踢出",
                "系统消息：汤姆(" + tom.id + ")被禁言", "安娜：弹幕来了", "系统公告", "安娜 开通了白银守护",
                "贵族升级：恭喜 汤姆 荣升公爵贵族", "系统消息：周星诞生", "聊天室主播："}) {
            assertTrue(expected + " in\n" + all, all.contains(expected));
        }
        assertFalse(all.contains("悄悄话"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aRecycledRowKeepsNoTextOfItsLastMessage() throws Exception {
        LivePlayView view = room(enter("13700021400", "聊天行主播"));
        UserEndpoints.User tom = server.users.register("13700021401", "pw", "汤姆");
        send(6, Socket0000$SSC000006.newBuilder().setPlayer(player(tom))
                .setChat(Socket0000$SCS000006.newBuilder().setType(0).setContent("你好呀")).build());
        waitForRow(view, "汤姆：你好呀");
        RecyclerView list = (RecyclerView) view.findViewById(R.id.live_chat_view).findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row count before the week-star message; once the new row is appended, its position
        // equals this count.
        int lines = adapter.getItemCount();
        // A week-star message of op type 2 has no text of its own.
        send(40, Socket0000$SSC000040.newBuilder().setMsgType(102).setOpType(2).setContent("{\"msg\":\"周星\"}").build());
        // Each poll advances the main looper by one second, so delayed posts run until the adapter
        // has grown.
        until("the week-star row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return adapter.getItemCount() > lines;
        });
        // Finds the position of the hello row by scanning rows in order; if that row were missing,
        // the scan would run past the end and throw.
        int hello = 0;
        while (!rows(view).get(hello).contains("汤姆：你好呀")) {
            hello++;
        }
        // One fresh holder of view type 0 is bound first to the hello row and then to the new row,
        // as a recycled holder would be; the text-less row must clear "你好呀" and leave content_view
        // empty.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, hello);
        adapter.bindViewHolder(holder, lines);
        assertEquals("", text(holder.itemView, R.id.content_view));
    }

    @Test
    public void aMuteOrAKickHeardInTheRoomHoldsAndTheServerRefusesAMutedLine() throws Exception {
        // Logging in before enter makes the room open as this user, so the user's own mute and
        // kick apply to the viewer.
        String uid = AppSession.login("13700021101", "说话的人");
        UserEndpoints.User admin = server.users.register("13700021102", "pw", "房管");
        LivePlayActivity activity = enter("13700021100", "禁言主播");
        LivePlayView view = room(activity);

        // The admin mutes this user; the room hears it (another user's mute shows as a line after it).
        server.roomChat.mute(room, admin.id, uid, System.currentTimeMillis() / 1000 + 600);
        // A second mute, of the admin himself, is made after the user's; waiting for its row makes
        // sure the first has been heard, while the user's own mute adds no row (checked just
        // after).
        server.roomChat.mute(room, admin.id, admin.id, System.currentTimeMillis() / 1000 + 600);
        waitForRow(view, "房管(" + admin.id + ")被禁言");
        assertNull(row(view, "说话的人(" + uid + ")被禁言"));
        // With false a plain chat line is sent; it is refused locally with a toast giving the
        // seconds left, such as "您已被管理员禁言！598秒后发言".
        type(view, "还想说", false);
        assertTrue(toast(), toast().matches("您已被管理员禁言！[0-9]+秒后发言"));
        ShadowToast.reset();
        // With true a barrage is sent, and it is refused by the same mute.
        type(view, "也不行", true);
        assertTrue(toast(), toast().startsWith("您已被管理员禁言！"));

        // A mute that has run out here no longer holds; the server still refuses the line and says why.
        view.guardianManager.setMuteUntil(System.currentTimeMillis() - 1);
        ShadowToast.reset();
        type(view, "解禁了", false);
        until("the server's refusal", () -> "您已被管理员禁言！".equals(toast()));

        // Kicked: the room closes.
        send(13, Socket0000$SSC000013.newBuilder().setRoomId(Long.parseLong(room)).setPlayerId(Long.parseLong(uid)).build());
        until("the room closes", activity::isFinishing);
        assertEquals("您已被管理员踢出直播间！", toast());
    }

    @Test
    public void barragesFillTheDanmuLanesInOrderAndTheFourthWaits() throws Exception {
        // The same fan sends four barrages in a row; only three lanes exist, so the fourth has to
        // queue.
        LivePlayView view = room(enter("13700021200", "弹幕主播"));
        UserEndpoints.User fan = server.users.register("13700021201", "pw", "观众");
        for (int i = 1; i <= 4; i++) {
            send(17, Socket0000$SSC000017.newBuilder().setPlayer(player(fan))
                    .setMsg(Socket0000$SCS000016.newBuilder().setContent("弹幕" + i)).build());
        }
        // Three fill the three lanes in order; the fourth waits for the first lane to free (a danmu crosses in
        // eight seconds, and the room's clock runs on).
        View danmu = view.findViewById(R.id.drift_danmu_view);
        // The wait ends only once lane 1 has moved on to the fourth barrage, and lanes 2 and 3
        // must still hold the second and third.
        until("the fourth", () -> "观众:弹幕4".equals(laneText(danmu, R.id.item_view_1)));
        assertEquals("观众:弹幕2", laneText(danmu, R.id.item_view_2));
        assertEquals("观众:弹幕3", laneText(danmu, R.id.item_view_3));
    }

    @Test
    public void entrantsAdminsMarkedOnlyTheFirstPlainOneAndBannersForGuardNobleAndUpgrade() throws Exception {
        // Five users: an admin, two plain entrants, a guardian, and a noble whose nobleId is set
        // before player(duke) is first built.
        LivePlayView view = room(enter("13700021300", "进场主播"));
        UserEndpoints.User admin = server.users.register("13700021301", "pw", "管理员");
        UserEndpoints.User first = server.users.register("13700021302", "pw", "路人甲");
        UserEndpoints.User second = server.users.register("13700021303", "pw", "路人乙");
        UserEndpoints.User guard = server.users.register("13700021304", "pw", "守护者");
        UserEndpoints.User duke = server.users.register("13700021305", "pw", "公爵大人");
        duke.nobleId = 8;

        // A new admin or guardian: the room is told, and loads the list again.
        server.roomChat.addAdmin(room, admin.id);
        // Guardian level 2 is the level the banner later shows as "白银守护".
        server.roomChat.addGuardian(room, guard.id, 2);
        // The admin and guardian lists must be reloaded before the entry messages, otherwise the
        // admin mark and the guard banner would have no data to use.
        until("the lists", () -> view.guardianManager.getAdmin(Long.parseLong(admin.id)) != null
                && view.guardianManager.getGuardian(guard.id) != null);
        // Three entrants arrive in one message: the admin's row carries the admin mark, only the
        // first plain entrant gets a row, and "路人乙" gets none.
        send(4, Socket0000$SSC000004.newBuilder().addEnterPlayer(player(first)).addEnterPlayer(player(second))
                .addEnterPlayer(player(admin)).setCount(4).build());
        waitForRow(view, "管理员 进入直播间");
        waitForRow(view, "路人甲 进入直播间");
        assertNull(row(view, "路人乙"));
        assertEquals(View.VISIBLE, row(view, "管理员 进入直播间").findViewById(R.id.admin_img_view).getVisibility());
        assertEquals(View.GONE, row(view, "路人甲 进入直播间").findViewById(R.id.admin_img_view).getVisibility());

        EnterView banner = (EnterView) view.findViewById(R.id.enter_view);
        // A guardian's entry shows the banner with guard level, name and "回家啦！"; four seconds
        // later the banner is hidden again.
        send(4, Socket0000$SSC000004.newBuilder().addEnterPlayer(player(guard)).setCount(2).build());
        until("the guard banner", banner::isShowing);
        assertEquals("白银守护 守护者 回家啦！", text(banner, R.id.guardian_content));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(banner.isShowing());
        // A noble's entry uses the high-level layout of the same banner: "欢迎公爵" plus "公爵大人驾临本房间".
        send(4, Socket0000$SSC000004.newBuilder().addEnterPlayer(player(duke)).setCount(3).build());
        until("the noble banner", banner::isShowing);
        assertEquals("欢迎公爵", text(banner, R.id.high_welcome_view));
        assertEquals("公爵大人驾临本房间", text(banner, R.id.high_content));

        View upgrade = view.findViewById(R.id.noble_upgrade_view);
        // The noble upgrade shows its own view, apart from the chat row that the first test checks
        // for the same message.
        send(36, Socket0000$SSC000036.newBuilder().setNickname("公爵大人").setNobleId(8).build());
        until("the upgrade banner", () -> upgrade.getVisibility() == View.VISIBLE);
        assertEquals("公爵大人荣升公爵贵族", text(upgrade, R.id.noble_content));
    }
}
