/*
 * Part of the stand-in for the app's API server (see StubServer): a room's activities. PK between two anchors (an
 * invite, the invited anchor's accept or reject, the end with its winner; each change reaches both rooms as SSC000040
 * msgType 100), the week-star gift of an anchor and week-star results (SSC000040 msgType 102), and an anchor's
 * valentine partner. Invites, ends, week-star gifts and partners are set through this class's own calls (what the
 * anchors and the activity's operators would do). Paths match HttpConstant.LivePk and HttpConstant.LiveRoom.
 */
package com.evrefen.stubserver;

import com.evrefen.msg.proto2.client.Socket0000$SSC000040;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoomActivityEndpoints {
    public static final int PK_INVITED = 1;
    public static final int PK_RUNNING = 2;
    public static final int PK_ENDED = 3;
    /** Seconds the invited anchor has to answer. */
    public static final int PK_ANSWER_SECONDS = 10;
    static final int PK_SECONDS = 600;

    static final int SSC000040 = 40;
    static final int MSG_PK = 100;
    static final int MSG_WEEK_STAR = 102;

    /** One PK: the inviting anchor and the invited one (acceptUid). */
    public static class Pk {
        public final String inviterUid;
        public final String acceptUid;
        public volatile int state = PK_INVITED;
        public volatile int endTime = PK_ANSWER_SECONDS;
        public volatile String winUid = "";

        Pk(String inviterUid, String acceptUid) {
            this.inviterUid = inviterUid;
            this.acceptUid = acceptUid;
        }
    }

    private final StubServer server;
    /** Each anchor's PK (both anchors map to the same one). */
    private final Map<String, Pk> pks = new ConcurrentHashMap<>();
    private final Map<String, Integer> weekStarGifts = new ConcurrentHashMap<>();
    private final Map<String, String> lovers = new ConcurrentHashMap<>();

    RoomActivityEndpoints(StubServer server) {
        this.server = server;
        server.handle("/pk/info", this::pkInfo);
        server.handle("/pk/acceptOrReject", this::pkAnswer);
        server.handle("/activity/weekStarGift", this::weekStarGift);
        server.handle("/activity/valentineAnchorInfo", this::valentineInfo);
    }

    /** The inviter asks the invited anchor for a PK; the invited anchor's room hears the invite. */
    public synchronized Pk invitePk(String inviterUid, String acceptUid) {
        Pk pk = new Pk(inviterUid, acceptUid);
        pks.put(inviterUid, pk);
        pks.put(acceptUid, pk);
        send(acceptUid, MSG_PK, 1, content(pk, acceptUid));
        return pk;
    }

    /** The PK ends with its winner (empty for a draw); both rooms hear it. */
    public synchronized void endPk(String anchorUid, String winUid) {
        Pk pk = pks.get(anchorUid);
        if (pk != null && pk.state == PK_RUNNING) {
            pk.state = PK_ENDED;
            pk.winUid = winUid == null ? "" : winUid;
            broadcast(pk);
        }
    }

    /** The anchor's PK, or null when there is none (or it was refused). */
    public Pk pk(String anchorUid) {
        return pks.get(anchorUid);
    }

    public void setWeekStarGift(String anchorUid, int giftId) {
        weekStarGifts.put(anchorUid, giftId);
    }

    /** A week-star result goes out to the room. */
    public void announceWeekStar(String room, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        send(room, MSG_WEEK_STAR, 1, o);
    }

    public void setValentineLover(String anchorUid, String loverNickname) {
        lovers.put(anchorUid, loverNickname);
    }

    /** The PK as the room of anchor `room` sees it: otherUser is the other anchor. */
    private JsonObject content(Pk pk, String room) {
        String other = room.equals(pk.acceptUid) ? pk.inviterUid : pk.acceptUid;
        UserEndpoints.User inviter = server.users.findUser(pk.inviterUid);
        UserEndpoints.User o = server.users.findUser(other);
        JsonObject user = new JsonObject();
        user.addProperty("uid", other);
        user.addProperty("nickname", o == null ? "" : o.nickname);
        user.addProperty("headImg", o == null ? "" : o.head);
        JsonObject c = new JsonObject();
        c.addProperty("acceptUid", pk.acceptUid);
        c.addProperty("nickname", inviter == null ? "" : inviter.nickname);
        c.addProperty("state", pk.state);
        c.addProperty("endTime", pk.endTime);
        c.addProperty("winUid", pk.winUid);
        c.add("otherUser", user);
        return c;
    }

    private void broadcast(Pk pk) {
        send(pk.acceptUid, MSG_PK, 4, content(pk, pk.acceptUid));
        send(pk.inviterUid, MSG_PK, 4, content(pk, pk.inviterUid));
    }

    private void send(String room, int msgType, int opType, JsonObject content) {
        server.messages.sendToRoom(room, SSC000040, Socket0000$SSC000040.newBuilder()
                .setMsgType(msgType).setOpType(opType).setContent(content.toString()).build().toByteArray());
    }

    /** {"state":0,"content":{...}}; content is null when the anchor has no PK. */
    private void pkInfo(StubCall call) throws IOException {
        String anchor = call.param("anchorId");
        Pk pk = anchor == null ? null : pks.get(anchor);
        JsonObject o = new JsonObject();
        o.addProperty("state", 0);
        o.add("content", pk == null ? null : content(pk, anchor));
        call.json(200, o);
    }

    /** select=accept starts the PK (both rooms hear it); reject drops the invite. */
    private void pkAnswer(StubCall call) throws IOException {
        String uid = call.param("uid");
        JsonObject o = new JsonObject();
        synchronized (this) {
            Pk pk = uid == null ? null : pks.get(uid);
            if (pk == null || pk.state != PK_INVITED || !uid.equals(pk.acceptUid)) {
                o.addProperty("state", 1);
                o.addProperty("message", "没有待回复的PK邀请");
            } else if ("accept".equals(call.param("select"))) {
                pk.state = PK_RUNNING;
                pk.endTime = PK_SECONDS;
                broadcast(pk);
                o.addProperty("state", 0);
            } else {
                pks.remove(pk.acceptUid);
                pks.remove(pk.inviterUid);
                o.addProperty("state", 0);
            }
        }
        call.json(200, o);
    }

    /** {"errno":0,"data":{"uid":anchor,"giftInfo":{...}}}; an anchor without a week-star gift answers errno 1. */
    private void weekStarGift(StubCall call) throws IOException {
        String anchor = call.param("uid");
        Integer giftId = anchor == null ? null : weekStarGifts.get(anchor);
        GiftEndpoints.Gift gift = giftId == null ? null : server.gifts.gift(giftId);
        if (gift == null) {
            call.fail(1, "暂无周星礼物");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("uid", anchor);
        data.add("giftInfo", server.gifts.toJson(gift));
        call.ok(data);
    }

    /** {"errno":0,"data":{"loverNickname":...}}; no partner gives an empty object. */
    private void valentineInfo(StubCall call) throws IOException {
        String lover = call.param("uid") == null ? null : lovers.get(call.param("uid"));
        JsonObject data = new JsonObject();
        if (lover != null) {
            data.addProperty("loverNickname", lover);
        }
        call.ok(data);
    }
}
