package com.evrefen.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrefen.AppSession;
import com.evrefen.MainLooperWait;
import com.evrefen.R;
import com.evrefen.bean.LiveChatBean;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SCS000006;
import com.evrefen.msg.proto2.client.Socket0000$SCS000009;
import com.evrefen.msg.proto2.client.Socket0000$SCS000016;
import com.evrefen.msg.proto2.client.Socket0000$SSC000004;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000007;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.msg.proto2.client.Socket0000$SSC000013;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;
import com.evrefen.msg.proto2.client.Socket0000$SSC000018;
import com.evrefen.msg.proto2.client.Socket0000$SSC000024;
import com.evrefen.msg.proto2.client.Socket0000$SSC000035;
import com.evrefen.msg.proto2.client.Socket0000$SSC000036;
import com.evrefen.msg.proto2.client.Socket0000$SSC000038;
import com.evrefen.msg.proto2.client.Socket0000$SSC000039;
import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.evrefen.play.gift.Info.GiftInfo;
import com.evrefen.play.manager.info.PlayInfo;
import com.evrefen.stubserver.RoomMessages;
import com.evrefen.stubserver.StubServer;
import com.evrefen.stubserver.UserEndpoints;
import com.evrefen.view.DriftDanmuView;
import com.evrefen.view.EnterView;
import com.evrefen.view.LiveChatView;
import com.evrefen.view.NobleUpgradeView;
import com.evrefen.bean.GuardianListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Room chat in a room opened the way the live room opens it: LiveChatManager with the chat list, the danmu lanes
 * and the banners, joined to a room on the app's message socket, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatManagerTest {

    private final StubServer server = StubServer.get();
    private final RoomMessages players = new RoomMessages(server.users);
    /** What reached the manager's listener. */
    private final List<LiveChatBean> received = new ArrayList<>();
    private final List<GuardianListBean> guardianLists = new ArrayList<>();
    private String room;
    private Activity activity;
    private LiveChatManager manager;
    private LiveChatView chatView;
    private DriftDanmuView danmuView;
    private EnterView enterView;
    private NobleUpgradeView upgradeView;

    /**
     * As LivePlayView.initDanmuManager does; the listener routes as the room does (banners for an entering noble
     * or guard and for an upgrade, gift lines once the gift is known), then joins the room on the socket.
     */
    private void openRoom(String roomId) throws Exception {
        room = roomId;
        ChatManager.getInstance().init();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        chatView = new LiveChatView(activity);
        danmuView = new DriftDanmuView(activity);
        enterView = new EnterView(activity);
        upgradeView = new NobleUpgradeView(activity);
        for (View v : new View[]{enterView, upgradeView, danmuView, chatView}) {
            layout.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        activity.setContentView(layout);

        PlayInfo playInfo = new PlayInfo();
        playInfo.setUid(roomId);
        playInfo.setName("主播");
        manager = new LiveChatManager(activity, roomId);
        manager.setPlayInfo(playInfo);
        manager.setChatView(chatView);
        manager.setDanmuView(danmuView);
        manager.setListener(new LiveChatListener() {
            @Override
            public void onUserIdReceived(long userId) {
            }

            @Override
            public void onLiveChatReceived(LiveChatBean message) {
                received.add(message);
                route(message);
            }

            @Override
            public void onGuardianListReceived(GuardianListBean guardianListBean) {
                guardianLists.add(guardianListBean);
            }

            @Override
            public GiftInfo findGiftInfo(int giftId) {
                return null;
            }
        });
        manager.sendRoomNotice();
        MainLooperWait.until("joined", () -> ChatManager.getInstance().getConnection().joinRoom(roomId) > 0);
        waitForRow("进入直播间");
    }

    private void route(LiveChatBean message) {
        try {
            if (message.msgObj instanceof Socket0000$SSC000004 && message.enterPlayer != null) {
                LiveChatBean banner = message.clone();
                banner.enterShowType = message.guardianBean != null ? 2 : message.enterPlayer.getNobleId() > 0 ? 1 : 0;
                if (banner.enterShowType > 0) {
                    enterView.show(banner);
                }
            } else if (message.msgObj instanceof Socket0000$SSC000036
                    && ((Socket0000$SSC000036) message.msgObj).getNobleId() > 5) {
                upgradeView.enqueue(message);
            } else if (message.msgObj instanceof Socket0000$SSC000012) {
                message.giftInfo = new GiftInfo();
                message.giftInfo.setName("玫瑰");
                manager.dispatchToChatView(message);
            }
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        if (manager != null) {
            ChatManager.getInstance().getConnection().leaveRoom(room);
            manager.reset();
        }
    }

    /** The text of every row of the chat list, each bound as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<String> rows() {
        RecyclerView list = (RecyclerView) chatView.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(R.id.content_view)).getText().toString());
        }
        return texts;
    }

    private View rowView(String part) {
        RecyclerView list = (RecyclerView) chatView.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            if (((TextView) holder.itemView.findViewById(R.id.content_view)).getText().toString().contains(part)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The list takes new lines once a second. */
    private void waitForRow(String part) throws Exception {
        MainLooperWait.until(part, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (String row : rows()) {
                if (row.contains(part)) {
                    return true;
                }
            }
            return false;
        });
    }

    private void send(int command, com.google.protobuf.Message message) {
        server.messages.sendToRoom(room, command, message.toByteArray());
    }

    private Socket0000$PBPlayer player(UserEndpoints.User u) {
        return players.player(u.id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void everyKindOfRoomMessageIsRenderedInTheChatList() throws Exception {
        // A room id beyond 32 bits: the anchor's greeting builds its player from it.
        openRoom("3000000001");
        UserEndpoints.User tom = server.users.register("13700021001", "pw", "汤姆");
        UserEndpoints.User ann = server.users.register("13700021002", "pw", "安娜");
        send(6, Socket0000$SSC000006.newBuilder().setPlayer(player(tom))
                .setChat(Socket0000$SCS000006.newBuilder().setType(0).setContent("你好呀")).build());
        send(6, Socket0000$SSC000006.newBuilder().setPlayer(player(ann))
                .setChat(Socket0000$SCS000006.newBuilder().setType(3).setContent("关注了主播")).build());
        // Type 11 is private chat: not a room line.
        send(6, Socket0000$SSC000006.newBuilder().setPlayer(player(ann))
                .setChat(Socket0000$SCS000006.newBuilder().setType(11).setContent("悄悄话")).build());
        send(7, Socket0000$SSC000007.newBuilder().setPlayer(player(tom)).setOldRank(9).setNewRank(3).build());
        send(12, Socket0000$SSC000012.newBuilder().setPlayer(player(ann)).setCharm(100)
                .setPresentGift(Socket0000$SCS000009.newBuilder().setGoodsId(1).setGoodsCount(3)).build());
        send(13, Socket0000$SSC000013.newBuilder().setRoomId(3000000001L).setPlayerId(Long.parseLong(tom.id))
                .setPlayerName("汤姆").build());
        server.roomChat.mute(room, ann.id, tom.id, System.currentTimeMillis() / 1000 + 60);
        send(17, Socket0000$SSC000017.newBuilder().setPlayer(player(ann))
                .setMsg(Socket0000$SCS000016.newBuilder().setContent("弹幕来了")).build());
        send(18, Socket0000$SSC000018.newBuilder().setType(1).addContent("系统").addContent("公告").build());
        send(24, Socket0000$SSC000024.newBuilder().setPlayer(player(ann)).setGuardLevel(2).setAnchorName("主播").build());
        send(36, Socket0000$SSC000036.newBuilder().setNickname("汤姆").setNobleId(8).build());
        send(39, Socket0000$SSC000039.newBuilder().setPlayer(player(tom)).setCharm(5).build());
        send(40, Socket0000$SSC000040.newBuilder().setMsgType(102).setOpType(1).setContent("{\"msg\":\"周星诞生\"}").build());
        // These only reach the room's listener (an airplane with its JSON read).
        send(40, Socket0000$SSC000040.newBuilder().setMsgType(4000).setOpType(3)
                .setContent("{\"senderName\":\"汤姆\",\"anchorName\":\"主播\",\"rid\":3000000009,\"giftCount\":10,\"index\":2}").build());
        send(35, Socket0000$SSC000035.newBuilder().setStatus(1).build());
        send(38, Socket0000$SSC000038.newBuilder().setFlower(7).build());

        waitForRow("周星诞生");
        // The anchor greets every five minutes, the first time after three.
        waitForRow("和我聊聊天呀?");
        List<String> rows = rows();
        String all = String.join("\n", rows);
        for (String expected : new String[]{"绿色、正能量直播", "进入直播间", "汤姆：你好呀", "安娜：关注了主播",
                "汤姆 飞升至七日排行榜第3名!", "安娜 送了3个玫瑰", "系统消息：汤姆(" + tom.id + ")被踢出",
                "系统消息：汤姆(" + tom.id + ")被禁言", "安娜：弹幕来了", "系统公告", "安娜 开通了白银守护",
                "贵族升级：恭喜 汤姆 荣升公爵贵族", "汤姆 送了一个小鱼干", "系统消息：周星诞生", "主播：" }) {
            assertTrue(expected + " in\n" + all, all.contains(expected));
        }
        assertFalse(all.contains("悄悄话"));
        assertFalse(all.contains("引爆全场"));
        int listenerOnly = 0;
        for (LiveChatBean b : received) {
            if (b.msgObj instanceof Socket0000$SSC000035 || b.msgObj instanceof Socket0000$SSC000038) {
                listenerOnly++;
            } else if (b.feijiBean != null) {
                listenerOnly++;
                assertEquals(3, b.feijiBean.getOptype());
                assertEquals("汤姆", b.feijiBean.getSenderName());
                assertEquals(3000000009L, b.feijiBean.getRid());
            }
        }
        assertEquals(3, listenerOnly);
    }

    @Test
    public void aSentLineComesBackThroughTheSocketAndAMutedUserIsRefused() throws Exception {
        String uid = AppSession.login("13700021101", "说话的人");
        UserEndpoints.User admin = server.users.register("13700021102", "pw", "房管");
        openRoom("3000000002");

        manager.sendChatMessage("大家好", 0);
        waitForRow("说话的人：大家好");

        // The admin mutes this user; the room hears it (another user's mute shows as a line after it).
        server.roomChat.mute(room, admin.id, uid, System.currentTimeMillis() / 1000 + 600);
        server.roomChat.mute(room, admin.id, admin.id, System.currentTimeMillis() / 1000 + 600);
        waitForRow("房管(" + admin.id + ")被禁言");
        assertFalse(String.join("\n", rows()).contains("说话的人(" + uid + ")被禁言"));

        manager.sendChatMessage("还想说", 0);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("您已被管理员禁言！[0-9]+秒后发言"));
        final boolean[] barrageSent = new boolean[1];
        manager.sendBarrage("也不行", flag -> barrageSent[0] = true);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您已被管理员禁言！"));

        // A mute that has run out no longer holds here; the server still refuses the line and says why.
        manager.setMuteUntil(System.currentTimeMillis() - 1);
        ShadowToast.reset();
        manager.sendChatMessage("解禁了", 0);
        assertNull(ShadowToast.getTextOfLatestToast());
        MainLooperWait.until("the server's refusal", () -> "您已被管理员禁言！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(barrageSent[0]);

        // Kicked: the room closes.
        send(13, Socket0000$SSC000013.newBuilder().setRoomId(3000000002L).setPlayerId(Long.parseLong(uid)).build());
        MainLooperWait.until("the room closes", () -> activity.isFinishing());
        assertEquals("您已被管理员踢出直播间！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBarrageDriftsInALaneAndLanesFillInOrderWithTheFourthWaiting() throws Exception {
        AppSession.login("13700021201", "弹幕王");
        openRoom("3000000003");
        final List<Boolean> results = new ArrayList<>();
        manager.sendBarrage("飘过", results::add);
        MainLooperWait.until("the barrage", () -> results.size() == 1 && "弹幕王:飘过".equals(laneText(R.id.item_view_1)));
        assertEquals("[true]", results.toString());
        waitForRow("弹幕王：飘过");

        // Three at once fill the three lanes in order; the fourth waits for the first lane to free.
        for (int i = 1; i <= 4; i++) {
            LiveChatBean bean = new LiveChatBean();
            bean.msgObj = Socket0000$SSC000017.newBuilder().setPlayer(Socket0000$PBPlayer.newBuilder().setNickname("观众"))
                    .setMsg(Socket0000$SCS000016.newBuilder().setContent("弹幕" + i)).build();
            manager.showDanmu(bean);
        }
        View lane1 = danmuView.findViewById(R.id.item_view_1);
        assertEquals(View.VISIBLE, lane1.getVisibility());
        assertEquals("观众:弹幕1", laneText(R.id.item_view_1));
        assertEquals("观众:弹幕2", laneText(R.id.item_view_2));
        assertEquals("观众:弹幕3", laneText(R.id.item_view_3));
        // A danmu crosses in eight seconds; then the first lane takes the one that waited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("观众:弹幕4", laneText(R.id.item_view_1));
        assertEquals("观众:弹幕2", laneText(R.id.item_view_2));
        assertEquals("观众:弹幕3", laneText(R.id.item_view_3));
    }

    private String laneText(int lane) {
        ViewGroup text = (ViewGroup) danmuView.findViewById(lane).findViewById(R.id.normal_text_layout);
        return text.getChildCount() == 0 ? null : ((TextView) text.getChildAt(0)).getText().toString();
    }

    @Test
    public void enteringGuardAndNobleShowTheirBannersAndAnUpgradeShowsItsBanner() throws Exception {
        openRoom("3000000004");
        UserEndpoints.User guard = server.users.register("13700021301", "pw", "守护者");
        UserEndpoints.User duke = server.users.register("13700021302", "pw", "公爵大人");
        duke.nobleId = 8;

        // A new guardian: the room is told, and the manager loads the list again.
        MainLooperWait.until("the first guardian list", () -> manager.guardianList != null);
        server.roomChat.addGuardian(room, guard.id, 2);
        MainLooperWait.until("the guardian list", () -> guardianLists.size() == 1);
        assertEquals(guard.id, guardianLists.get(0).content.get(0).userId);
        assertEquals(2, manager.getGuardian(guard.id).guardLevel);
        send(4, Socket0000$SSC000004.newBuilder().addEnterPlayer(player(guard)).setCount(2).build());
        MainLooperWait.until("the guard banner", () -> enterView.getVisibility() == View.VISIBLE);
        assertEquals("白银守护 守护者 回家啦！", text(enterView, R.id.guardian_content));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(enterView.isShowing());
        send(4, Socket0000$SSC000004.newBuilder().addEnterPlayer(player(duke)).setCount(3).build());
        MainLooperWait.until("the noble banner", () -> enterView.isShowing());
        assertEquals("欢迎公爵", text(enterView, R.id.high_welcome_view));
        assertEquals("公爵大人驾临本房间", text(enterView, R.id.high_content));

        send(36, Socket0000$SSC000036.newBuilder().setNickname("公爵大人").setNobleId(8).build());
        MainLooperWait.until("the upgrade banner", () -> upgradeView.getVisibility() == View.VISIBLE);
        assertEquals("公爵大人荣升公爵贵族", text(upgradeView, R.id.noble_content));
    }

    @Test
    public void adminsAreMarkedAndOfPlainEntrantsOnlyTheFirstIsShown() throws Exception {
        openRoom("3000000005");
        UserEndpoints.User admin = server.users.register("13700021401", "pw", "管理员");
        UserEndpoints.User first = server.users.register("13700021402", "pw", "路人甲");
        UserEndpoints.User second = server.users.register("13700021403", "pw", "路人乙");

        // A new admin: the room is told, and the manager loads the admin list again.
        server.roomChat.addAdmin(room, admin.id);
        MainLooperWait.until("the admin list", () -> manager.getAdmin(Long.parseLong(admin.id)) != null);
        assertNull(manager.getAdmin(Long.parseLong(first.id)));

        send(4, Socket0000$SSC000004.newBuilder().addEnterPlayer(player(first)).addEnterPlayer(player(second))
                .addEnterPlayer(player(admin)).setCount(4).build());
        waitForRow("管理员 进入直播间");
        waitForRow("路人甲 进入直播间");
        assertFalse(String.join("\n", rows()).contains("路人乙"));
        assertEquals(View.VISIBLE, rowView("管理员 进入直播间").findViewById(R.id.admin_img_view).getVisibility());
        assertEquals(View.GONE, rowView("路人甲 进入直播间").findViewById(R.id.admin_img_view).getVisibility());
    }
}
