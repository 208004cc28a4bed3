/*
 * Part of the stand-in for the app's API server (see StubServer): what a live room asks of the server — the
 * anchor's play state, the room's user list, the room check (charm, audience, and the asking user's kick and mute
 * deadlines), share info, follow state and follow / unfollow, the manager records, and the managers' operations
 * (kick, mute, close the live), which also reach the room over the message socket. The caller is the session in the request's
 * uid/token cookies. Admins, mutes and charm are the room chat's (RoomChatEndpoints); unions are set through the
 * Java call below. Paths match HttpConstant.
 */
package com.evrefen.stubserver;

import com.evrefen.msg.proto2.client.Socket0000$SSC000013;
import com.evrefen.msg.proto2.client.Socket0000$SSC000035;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoomEndpoints {
    /** Operation types of /manager/operation. */
    public static final int OP_KICK = 0;
    public static final int OP_MUTE = 1;
    /** How long a kick or a mute of timeType 1 lasts. */
    public static final long PUNISH_MILLIS = 60 * 60 * 1000L;
    public static final int ERRNO_NOT_ADMIN = 2001;
    public static final int SSC000013 = 13;
    public static final int SSC000035 = 35;

    private final StubServer server;
    /** Room + "/" + uid → end of the user's kick-out, epoch ms. Admins, mutes and charm are the room chat's. */
    private final Map<String, Long> kicks = new ConcurrentHashMap<>();
    /** Per user: the union the user manages, and the union the user belongs to as an anchor. */
    private final Map<String, Integer> managedUnion = new ConcurrentHashMap<>();
    private final Map<String, Integer> anchorUnion = new ConcurrentHashMap<>();

    RoomEndpoints(StubServer server) {
        this.server = server;
        server.handle("/room/playState", this::playState);
        server.handle("/room/checkRoom", this::checkRoom);
        server.handle("/room/shareInfo", this::shareInfo);
        server.handle("/room/userList", this::userList);
        server.handle("/follow/isFollow", this::isFollow);
        server.handle("/follow/doFollow", this::doFollow);
        server.handle("/manager/info", this::managerInfo);
        server.handle("/manager/operation", this::operation);
        server.handle("/manager/killAnchor", this::killAnchor);
    }

    /** The anchor, the room's admins and the manager of the anchor's union may manage a room. */
    public boolean canManage(String room, String uid) {
        if (uid == null) {
            return false;
        }
        int union = managedUnion.getOrDefault(uid, 0);
        return uid.equals(room) || server.roomChat.isAdmin(room, uid) || (union != 0 && union == anchorUnion.getOrDefault(room, 0));
    }

    public void setUnions(String uid, int managed, int asAnchor) {
        managedUnion.put(uid, managed);
        anchorUnion.put(uid, asAnchor);
    }

    /** The signed-in caller, read from the session cookies; null for a guest. */
    private String caller(StubCall call) {
        String uid = call.cookie("uid");
        return server.users.isSession(uid, call.cookie("token")) ? uid : null;
    }

    private void playState(StubCall call) throws IOException {
        String uid = call.param("uid");
        HomeEndpoints.Room room = server.home.findRoom(uid);
        UserEndpoints.User anchor = server.users.findUser(uid);
        JsonObject data = new JsonObject();
        data.addProperty("uid", anchor == null ? 0 : Long.parseLong(anchor.id));
        data.addProperty("superUid", anchor == null ? 0 : anchor.superUid);
        data.addProperty("isAnchor", room == null ? 0 : 1);
        data.addProperty("mic", room != null && room.live);
        data.addProperty("place", room == null ? "" : room.place);
        call.ok(data);
    }

    /** {"errno":0,"room":{...}}: the room object sits beside errno, where the app reads it. */
    private void checkRoom(StubCall call) throws IOException {
        String rid = call.param("rid");
        HomeEndpoints.Room room = server.home.findRoom(rid);
        if (room == null) {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "直播间不存在");
            return;
        }
        String me = caller(call);
        JsonObject o = new JsonObject();
        o.addProperty("id", rid);
        o.addProperty("userNum", server.messages.membersOf(rid).size());
        o.addProperty("charm", server.roomChat.charm(rid));
        o.addProperty("city", room.place);
        o.addProperty("status", room.live ? "1" : "0");
        o.addProperty("kickoutTime", me == null ? 0 : kicks.getOrDefault(rid + "/" + me, 0L));
        o.addProperty("forbidSpeak", me == null ? 0 : server.roomChat.muteUntil(rid, me) * 1000);
        JsonObject answer = new JsonObject();
        answer.addProperty("errno", 0);
        answer.addProperty("errmsg", "");
        answer.add("room", o);
        call.json(200, answer);
    }

    /** {"state":0,"content":[...]}: the signed-in users on the room's socket, each once. */
    private void userList(StubCall call) throws IOException {
        JsonArray content = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (MessageServer.Client c : server.messages.membersOf(call.param("uid"))) {
            UserEndpoints.User u = server.users.findUser(c.uid);
            if (u != null && seen.add(u.id)) {
                content.add(UserEndpoints.toJson(u));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("state", 0);
        answer.add("content", content);
        call.json(200, answer);
    }

    private void shareInfo(StubCall call) throws IOException {
        UserEndpoints.User anchor = server.users.findUser(call.param("aid"));
        if (anchor == null) {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "直播间不存在");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("on_off", "on");
        data.addProperty("headImg", anchor.head);
        data.addProperty("title", anchor.nickname + "的直播间");
        data.addProperty("description", anchor.nickname + "正在直播");
        data.addProperty("url", server.baseUrl() + "/h5/live?uid=" + anchor.id);
        call.ok(data);
    }

    private void isFollow(StubCall call) throws IOException {
        call.ok(new JsonPrimitive(server.home.isFollowing(call.param("uid"), call.param("tid"))));
    }

    /** Follows tid, or unfollows when already following; answers the new state. */
    private void doFollow(StubCall call) throws IOException {
        UserEndpoints.User me = server.users.sessionUser(call);
        UserEndpoints.User target = server.users.findUser(call.param("tid"));
        if (me == null) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        if (target == null || target == me) {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "关注操作失败");
            return;
        }
        boolean follow = !server.home.isFollowing(me.id, target.id);
        if (follow) {
            server.home.follow(me.id, target.id);
            target.follower++;
        } else {
            server.home.unfollow(me.id, target.id);
            target.follower--;
        }
        call.ok(new JsonPrimitive(follow));
    }

    private void managerInfo(StubCall call) throws IOException {
        String id = call.param("id");
        JsonObject data = new JsonObject();
        data.addProperty("union", managedUnion.getOrDefault(id, 0));
        data.addProperty("anchor", anchorUnion.getOrDefault(id, 0));
        call.ok(data);
    }

    /** Kicks (type 0) or mutes (type 1) targetUid in roomId for PUNISH_MILLIS; the caller must manage the room. */
    private void operation(StubCall call) throws IOException {
        String rid = call.param("roomId");
        String me = caller(call);
        UserEndpoints.User target = server.users.findUser(call.param("targetUid"));
        if (!canManage(rid, me)) {
            call.fail(ERRNO_NOT_ADMIN, "没有管理权限");
            return;
        }
        if (target == null || !"1".equals(call.param("timeType"))) {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "参数错误");
            return;
        }
        long until = System.currentTimeMillis() + PUNISH_MILLIS;
        String manager = server.users.findUser(me).nickname;
        int type = Integer.parseInt(call.param("type"));
        if (type == OP_KICK) {
            kicks.put(rid + "/" + target.id, until);
            server.messages.sendToRoom(rid, SSC000013, Socket0000$SSC000013.newBuilder().setRoomId(Long.parseLong(rid))
                    .setManagerId(Long.parseLong(me)).setManagerName(manager)
                    .setPlayerId(Long.parseLong(target.id)).setPlayerName(target.nickname).build().toByteArray());
        } else if (type == OP_MUTE) {
            server.roomChat.mute(rid, me, target.id, until / 1000);
        } else {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "参数错误");
            return;
        }
        call.ok(new JsonObject());
    }

    /** Ends the anchor's live; the room hears status 0. */
    private void killAnchor(StubCall call) throws IOException {
        String rid = call.param("rid");
        HomeEndpoints.Room room = server.home.findRoom(rid);
        if (!canManage(rid, caller(call))) {
            call.fail(ERRNO_NOT_ADMIN, "没有管理权限");
            return;
        }
        if (room == null) {
            call.fail(UserEndpoints.ERRNO_BAD_PARAM, "直播间不存在");
            return;
        }
        room.live = false;
        server.messages.sendToRoom(rid, SSC000035, Socket0000$SSC000035.newBuilder().setStatus(0).build().toByteArray());
        call.ok(new JsonObject());
    }
}
