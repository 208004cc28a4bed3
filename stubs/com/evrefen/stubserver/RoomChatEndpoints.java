/*
 * Part of the stand-in for the app's API server (see StubServer): room chat. A chat line or a barrage sent over HTTP
 * by a logged-in user (session cookies uid and token) goes out on the message socket to everyone in the room, the
 * sender included (SSC000006, SSC000017); a muted user is refused. The room's admins and guardians are kept here:
 * their lists answer over HTTP, and a change is told to the room (SSC000032, SSC000021). The room's one charm count
 * is kept here too: barrages, gifts and dry fish add to it, the room check reads it. Answers use the room
 * envelope the chat code reads: {"state":0,"msg":"", "content":...}. Paths match HttpConstant.
 */
package com.evrefen.stubserver;

import com.evrefen.msg.proto2.client.Socket0000$PBGuardian;
import com.evrefen.msg.proto2.client.Socket0000$PBPlayer;
import com.evrefen.msg.proto2.client.Socket0000$SCS000006;
import com.evrefen.msg.proto2.client.Socket0000$SCS000016;
import com.evrefen.msg.proto2.client.Socket0000$SSC000006;
import com.evrefen.msg.proto2.client.Socket0000$SSC000015;
import com.evrefen.msg.proto2.client.Socket0000$SSC000017;
import com.evrefen.msg.proto2.client.Socket0000$SSC000021$Builder;
import com.evrefen.msg.proto2.client.Socket0000$SSC000021;
import com.evrefen.msg.proto2.client.Socket0000$SSC000032$Builder;
import com.evrefen.msg.proto2.client.Socket0000$SSC000032;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class RoomChatEndpoints {
    /** Charm a barrage brings the anchor. */
    public static final long BARRAGE_CHARM = 10;

    private final StubServer server;
    private final RoomMessages roomMessages;
    private final Map<String, Set<String>> admins = new ConcurrentHashMap<>();
    /** Room → guardian uid → guard level (1 bronze, 2 silver, 3 gold). */
    private final Map<String, Map<String, Integer>> guardians = new ConcurrentHashMap<>();
    /** Room + " " + uid → end of the mute, epoch seconds. */
    private final Map<String, Long> mutes = new ConcurrentHashMap<>();
    private final Map<String, Long> charms = new ConcurrentHashMap<>();

    RoomChatEndpoints(StubServer server) {
        this.server = server;
        this.roomMessages = new RoomMessages(server.users);
        server.handle("/room/sendMsg", this::sendMsg);
        server.handle("/room/present/barrage", this::barrage);
        server.handle("/room/adminList", this::adminList);
        server.handle("/room/guardianList", this::guardianList);
    }

    /** Makes uid an admin of the room and tells the room. */
    public void addAdmin(String room, String uid) {
        admins.computeIfAbsent(room, r -> new CopyOnWriteArraySet<>()).add(uid);
        Socket0000$SSC000032$Builder b = Socket0000$SSC000032.newBuilder();
        for (String id : admins.get(room)) {
            b.addPlayers(roomMessages.player(id));
        }
        server.messages.sendToRoom(room, 32, b.build().toByteArray());
    }

    /** Makes uid a guardian of the room's anchor at level 1..3 and tells the room the new list. */
    public void addGuardian(String room, String uid, int level) {
        guardians.computeIfAbsent(room, r -> new ConcurrentHashMap<>()).put(uid, level);
        Socket0000$SSC000021$Builder b = Socket0000$SSC000021.newBuilder();
        for (Map.Entry<String, Integer> g : guardians.get(room).entrySet()) {
            Socket0000$PBPlayer p = roomMessages.player(g.getKey());
            b.addGuardians(Socket0000$PBGuardian.newBuilder().setUserId(p.getId()).setNickname(p.getNickname())
                    .setHead(p.getHead()).setGuardLevel(g.getValue()).build());
        }
        server.messages.sendToRoom(room, 21, b.build().toByteArray());
    }

    public boolean isAdmin(String room, String uid) {
        Set<String> set = admins.get(room);
        return set != null && set.contains(uid);
    }

    /** End of uid's mute in the room, epoch seconds; 0 when never muted. */
    public long muteUntil(String room, String uid) {
        return mutes.getOrDefault(room + " " + uid, 0L);
    }

    /** The room's charm: what its barrages, gifts and dry fish brought. */
    public long charm(String room) {
        return charms.getOrDefault(room, 0L);
    }

    /** Adds to the room's charm and answers the new count. */
    public long addCharm(String room, long amount) {
        return charms.merge(room, amount, Long::sum);
    }

    /** An admin mutes uid in the room until the given epoch second; the room hears of it. */
    public void mute(String room, String managerUid, String uid, long untilSeconds) {
        mutes.put(room + " " + uid, untilSeconds);
        Socket0000$PBPlayer manager = roomMessages.player(managerUid);
        Socket0000$PBPlayer player = roomMessages.player(uid);
        server.messages.sendToRoom(room, 15, Socket0000$SSC000015.newBuilder().setRoomId(Long.parseLong(room))
                .setManagerId(manager.getId()).setManagerName(manager.getNickname())
                .setPlayerId(player.getId()).setPlayerName(player.getNickname())
                .setTimes((int) untilSeconds).build().toByteArray());
    }

    /** The logged-in sender of the call, or null. */
    private UserEndpoints.User sender(StubCall call) {
        String uid = call.cookie("uid");
        return server.users.isSession(uid, call.cookie("token")) ? server.users.findUser(uid) : null;
    }

    /** Null when the sender may speak in the room, else the refusal. */
    private String refusal(UserEndpoints.User u, String room) {
        if (u == null) {
            return "请先登录";
        }
        Long until = mutes.get(room + " " + u.id);
        if (until != null && until * 1000 > System.currentTimeMillis()) {
            return "您已被管理员禁言！";
        }
        return null;
    }

    private void sendMsg(StubCall call) throws IOException {
        if (String.valueOf(PrivateChatEndpoints.TYPE_PRIVATE).equals(call.param("type"))) {
            server.privateChat.sendMsg(call);
            return;
        }
        String room = call.param("rid");
        String content = call.param("content");
        UserEndpoints.User u = sender(call);
        String refused = refusal(u, room);
        if (refused == null && (room == null || content == null || content.isEmpty())) {
            refused = "参数错误";
        }
        if (refused != null) {
            answer(call, 1, refused, null);
            return;
        }
        Socket0000$PBPlayer player = roomMessages.player(u.id);
        int type = call.param("type") == null ? 0 : Integer.parseInt(call.param("type"));
        server.messages.sendToRoom(room, 6, Socket0000$SSC000006.newBuilder().setPlayer(player)
                .setChat(Socket0000$SCS000006.newBuilder().setType(type).setContent(content).setPlayerId(player.getId()))
                .build().toByteArray());
        answer(call, 0, "", null);
    }

    private void barrage(StubCall call) throws IOException {
        String room = call.param("rid");
        String content = call.param("content");
        UserEndpoints.User u = sender(call);
        String refused = refusal(u, room);
        if (refused != null || room == null || content == null || content.isEmpty()) {
            answer(call, 1, refused == null ? "参数错误" : refused, null);
            return;
        }
        long charm = addCharm(room, BARRAGE_CHARM);
        server.messages.sendToRoom(room, 17, Socket0000$SSC000017.newBuilder().setPlayer(roomMessages.player(u.id))
                .setMsg(Socket0000$SCS000016.newBuilder().setContent(content)).setCharm(charm)
                .setBgLevel(bgLevel(room, u)).build().toByteArray());
        JsonObject result = new JsonObject();
        result.addProperty("result", 0);
        result.addProperty("msg", "");
        answer(call, 0, "", result);
    }

    /** The barrage's look: guard 4..6 (bronze, silver, gold), else noble 4-6 → 1, 7-8 → 2, 9-10 → 3, else plain 0. */
    private int bgLevel(String room, UserEndpoints.User u) {
        Map<String, Integer> g = guardians.get(room);
        if (g != null && g.containsKey(u.id)) {
            return 3 + g.get(u.id);
        }
        return u.nobleId >= 9 ? 3 : u.nobleId >= 7 ? 2 : u.nobleId >= 4 ? 1 : 0;
    }

    private void adminList(StubCall call) throws IOException {
        JsonArray ids = new JsonArray();
        for (String id : admins.getOrDefault(call.param("rid"), new CopyOnWriteArraySet<>())) {
            ids.add(id);
        }
        JsonObject content = new JsonObject();
        content.add("result", ids);
        answer(call, 0, "", content);
    }

    private void guardianList(StubCall call) throws IOException {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> g : guardians.getOrDefault(call.param("uid"), new ConcurrentHashMap<>()).entrySet()) {
            UserEndpoints.User u = server.users.findUser(g.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("userId", g.getKey());
            o.addProperty("nickname", u == null ? "" : u.nickname);
            o.addProperty("head", u == null ? "" : u.head);
            o.addProperty("guardLevel", g.getValue());
            list.add(o);
        }
        answer(call, 0, "", list);
    }

    private static void answer(StubCall call, int state, String msg, JsonElement content) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("msg", msg);
        if (content != null) {
            o.add("content", content);
        }
        call.json(200, o);
    }
}
