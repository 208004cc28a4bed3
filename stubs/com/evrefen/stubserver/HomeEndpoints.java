/*
 * Part of the stand-in for the app's API server (see StubServer): the lists of the main screen — the home tab's
 * live rooms and banners, and the anchors a user follows — over an in-memory store of rooms, banners and follows.
 * A room's audience is the number of clients in it on the message server. Rooms, banners and follows are added
 * through the Java calls below (the app has no endpoint that creates them). Paths match HttpConstant.
 */
package com.evrefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeEndpoints {

    /** One anchor's room. */
    public static class Room {
        public final String anchorId;
        public volatile boolean live;
        public volatile String place = "";
        public volatile int weekstar;
        public volatile int loverMark;

        Room(String anchorId) {
            this.anchorId = anchorId;
        }
    }

    private final StubServer server;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final Map<String, Set<String>> follows = new LinkedHashMap<>();

    HomeEndpoints(StubServer server) {
        this.server = server;
        server.handle("/home/liveList", this::liveList);
        server.handle("/home/banner", this::banners);
        server.handle("/follow/list", this::followList);
    }

    /** Makes the user an anchor with a room (live or not); an existing room is returned as it is. */
    public synchronized Room addRoom(UserEndpoints.User anchor, boolean live) {
        anchor.isAnchor = 1;
        Room room = rooms.get(anchor.id);
        if (room == null) {
            room = new Room(anchor.id);
            room.live = live;
            rooms.put(anchor.id, room);
        }
        return room;
    }

    public synchronized void addBanner(String image, String url) {
        JsonObject b = new JsonObject();
        b.addProperty("image", image);
        b.addProperty("url", url);
        banners.add(b);
    }

    public synchronized void follow(String uid, String anchorId) {
        Set<String> set = follows.get(uid);
        if (set == null) {
            set = new LinkedHashSet<>();
            follows.put(uid, set);
        }
        set.add(anchorId);
    }

    public synchronized Room findRoom(String anchorId) {
        return anchorId == null ? null : rooms.get(anchorId);
    }

    public synchronized boolean isFollowing(String uid, String anchorId) {
        Set<String> set = follows.get(uid);
        return set != null && set.contains(anchorId);
    }

    public synchronized void unfollow(String uid, String anchorId) {
        Set<String> set = follows.get(uid);
        if (set != null) {
            set.remove(anchorId);
        }
    }

    /** Live rooms first, then by audience. */
    private void liveList(StubCall call) throws IOException {
        final Map<String, Integer> online = new LinkedHashMap<>();
        List<Room> list;
        synchronized (this) {
            list = new ArrayList<>(rooms.values());
        }
        for (Room r : list) {
            online.put(r.anchorId, server.messages.membersOf(r.anchorId).size());
        }
        Collections.sort(list, new Comparator<Room>() {
            @Override
            public int compare(Room a, Room b) {
                if (a.live != b.live) {
                    return a.live ? -1 : 1;
                }
                return online.get(b.anchorId) - online.get(a.anchorId);
            }
        });
        JsonArray content = new JsonArray();
        for (Room r : list) {
            UserEndpoints.User u = server.users.findUser(r.anchorId);
            JsonObject o = UserEndpoints.toJson(u);
            o.addProperty("uid", Long.parseLong(u.id));
            o.addProperty("isMic", r.live);
            o.addProperty("place", r.place);
            o.addProperty("weekstar", r.weekstar);
            o.addProperty("loverMark", r.loverMark);
            o.addProperty("online", online.get(r.anchorId));
            content.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        call.ok(data);
    }

    private void banners(StubCall call) throws IOException {
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (JsonObject b : banners) {
                list.add(b.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("banners", list);
        call.ok(data);
    }

    private void followList(StubCall call) throws IOException {
        UserEndpoints.User me = server.users.sessionUser(call);
        if (me == null) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        List<String> ids;
        synchronized (this) {
            Set<String> set = follows.get(me.id);
            ids = set == null ? new ArrayList<String>() : new ArrayList<>(set);
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            UserEndpoints.User u = server.users.findUser(id);
            if (u == null) {
                continue;
            }
            Room room;
            synchronized (this) {
                room = rooms.get(id);
            }
            JsonObject o = new JsonObject();
            o.addProperty("uid", Long.parseLong(u.id));
            o.addProperty("head", u.head);
            o.addProperty("nickname", u.nickname);
            o.addProperty("isMic", room != null && room.live);
            list.add(o);
        }
        JsonObject content = new JsonObject();
        content.add("list", list);
        JsonObject data = new JsonObject();
        data.add("content", content);
        call.ok(data);
    }
}
