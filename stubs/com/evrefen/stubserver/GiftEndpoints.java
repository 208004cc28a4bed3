/*
 * Part of the stand-in for the app's API server (see StubServer): the room's gifts. A small gift catalog (small
 * gifts, a big gift with its animation zip, a guard gift), each user's gift package, gift sending (the price leaves
 * the sender's wallet, the anchor's charm grows, and the room hears SSC000012 on the message socket; too little
 * balance is refused), package use, and dry fish (a few a day per user; the room hears SSC000039 and the sender
 * SSC000038 with what is left). A big gift's zip is made here: a config.ini and a few small solid frames.
 * Paths match GiftManager, HttpConstant.GiftUrl and HttpConstant.LiveRoom.
 */
package com.evrefen.stubserver;

import com.evrefen.msg.proto2.client.Socket0000$SCS000009;
import com.evrefen.msg.proto2.client.Socket0000$SSC000012;
import com.evrefen.msg.proto2.client.Socket0000$SSC000038;
import com.evrefen.msg.proto2.client.Socket0000$SSC000039;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class GiftEndpoints {
    public static final int ERRNO_BALANCE_LOW = 2201;
    public static final int ERRNO_NO_GIFT = 2202;
    public static final int ERRNO_PACKAGE_LOW = 2203;
    /** Dry fish a user has when first seen. */
    public static final int DRY_FISH_PER_USER = 3;
    /** Frames of each big gift's animation. */
    public static final int BIG_GIFT_FRAMES = 3;

    static final int SSC000012 = 12;
    static final int SSC000038 = 38;
    static final int SSC000039 = 39;

    /** One gift of the catalog. */
    public static class Gift {
        public final int id;
        public final String name;
        public final int price;
        /** 1 a small gift (combo row), 2 a big gift (zip animation). */
        public final int type;
        public final int guardLevel;
        public final long version = 1;

        Gift(int id, String name, int price, int type, int guardLevel) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.type = type;
            this.guardLevel = guardLevel;
        }
    }

    private final StubServer server;
    private final RoomMessages rooms;
    private final Map<Integer, Gift> catalog = new LinkedHashMap<>();
    /** uid -> (package id = gift id) -> amount. */
    private final Map<String, Map<Integer, Integer>> packages = new ConcurrentHashMap<>();
    private final Map<String, Integer> dryFish = new ConcurrentHashMap<>();

    GiftEndpoints(StubServer server) {
        this.server = server;
        this.rooms = new RoomMessages(server.users);
        add(new Gift(1001, "棒棒糖", 1, 1, 0));
        add(new Gift(1002, "玫瑰", 10, 1, 0));
        add(new Gift(2001, "跑车", 50, 2, 0));
        // Enough plain gifts for the panel's gift tab to take a second page.
        for (int i = 1; i <= 9; i++) {
            add(new Gift(1100 + i, "小礼物" + i, 1, 1, 0));
        }
        add(new Gift(3001, "守护之心", 5, 1, 1));
        server.handle("/gift/list", this::giftList);
        server.handle("/gift/zip/", this::giftZip);
        server.handle("/userGoods/getPackageList", this::packageList);
        server.handle("/room/present/gift", this::sendGift);
        server.handle("/room/present/useItem", this::useItem);
        server.handle("/room/sendDryFish", this::sendDryFish);
    }

    private void add(Gift gift) {
        catalog.put(gift.id, gift);
    }

    public Gift gift(int id) {
        return catalog.get(id);
    }

    /** Puts amount of the gift into the user's package (what a reward would do). */
    public void givePackage(String uid, int giftId, int amount) {
        packages.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(giftId, amount, Integer::sum);
    }

    public int packageAmount(String uid, int giftId) {
        Map<Integer, Integer> p = packages.get(uid);
        Integer n = p == null ? null : p.get(giftId);
        return n == null ? 0 : n;
    }

    /** The dry fish the user has left. */
    public int dryFish(String uid) {
        return dryFish.getOrDefault(uid, DRY_FISH_PER_USER);
    }

    /** The app reads the sender from the request's uid / token, else from the session cookies. */
    private UserEndpoints.User sender(StubCall call) {
        UserEndpoints.User u = server.users.sessionUser(call);
        if (u == null) {
            String uid = call.cookie("uid");
            u = server.users.isSession(uid, call.cookie("token")) ? server.users.findUser(uid) : null;
        }
        return u;
    }

    JsonObject toJson(Gift g) {
        JsonObject o = new JsonObject();
        o.addProperty("good_id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("price", g.price);
        o.addProperty("type", g.type);
        o.addProperty("guard_level", g.guardLevel);
        o.addProperty("version", g.version);
        o.addProperty("trigger_count", 99);
        if (g.type != 1) {
            o.addProperty("m_zip_url", server.baseUrl() + "/gift/zip/" + g.id + ".zip");
        }
        return o;
    }

    /** {state, last_modified, content:{hot_list, exclusive_list (guard gifts), package_list, ...}}. */
    private void giftList(StubCall call) throws IOException {
        JsonArray hot = new JsonArray();
        JsonArray guard = new JsonArray();
        for (Gift g : catalog.values()) {
            (g.guardLevel > 0 ? guard : hot).add(toJson(g));
        }
        JsonObject content = new JsonObject();
        content.add("hot_list", hot);
        content.add("exclusive_list", guard);
        content.add("package_list", new JsonArray());
        content.add("car_list", new JsonArray());
        content.add("medal_list", new JsonArray());
        content.add("effect_list", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("state", 0);
        o.addProperty("last_modified", 1);
        o.add("content", content);
        call.json(200, o);
    }

    /** The animation of a big gift: <id>/config.ini and <id>/<id>/<id>_<n>.png, n = 1..BIG_GIFT_FRAMES. */
    private void giftZip(StubCall call) throws IOException {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1).replace(".zip", "");
        Gift g;
        try {
            g = catalog.get(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            g = null;
        }
        if (g == null || g.type == 1) {
            call.send(404, "text/plain", "no gift".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String id = String.valueOf(g.id);
        String config = "{\"imageList\":[{\"giftImageIdentity\":\"" + id + "\",\"imageWidth\":8,\"imageHeight\":8,"
                + "\"giftPortraitStartY\":0.1,\"animation\":[{\"from\":1,\"end\":" + BIG_GIFT_FRAMES
                + ",\"repeatNum\":1,\"duration\":0.3}]}]}";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(id + "/config.ini"));
            zip.write(config.getBytes(StandardCharsets.UTF_8));
            for (int n = 1; n <= BIG_GIFT_FRAMES; n++) {
                zip.putNextEntry(new ZipEntry(id + "/" + id + "/" + id + "_" + n + ".png"));
                BufferedImage frame = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
                int rgb = Color.HSBtoRGB(n / (float) BIG_GIFT_FRAMES, 0.8f, 0.9f);
                for (int y = 0; y < 8; y++) {
                    for (int x = 0; x < 8; x++) {
                        frame.setRGB(x, y, rgb);
                    }
                }
                ImageIO.write(frame, "png", zip);
            }
        }
        call.send(200, "application/zip", bytes.toByteArray());
    }

    /** {"data":[gift, ...]}: the user's package, each gift with isPackageGift, package_id and amount. */
    private void packageList(StubCall call) throws IOException {
        UserEndpoints.User me = sender(call);
        JsonArray list = new JsonArray();
        Map<Integer, Integer> p = me == null ? null : packages.get(me.id);
        if (p != null) {
            for (Map.Entry<Integer, Integer> e : p.entrySet()) {
                if (e.getValue() > 0) {
                    JsonObject o = toJson(catalog.get(e.getKey()));
                    o.addProperty("isPackageGift", true);
                    o.addProperty("package_id", e.getKey());
                    o.addProperty("amount", e.getValue());
                    list.add(o);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("errno", me == null ? UserEndpoints.ERRNO_TOKEN_INVALID : 0);
        o.add("data", list);
        call.json(200, o);
    }

    private void sendGift(StubCall call) throws IOException {
        UserEndpoints.User me = sender(call);
        if (me == null) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        Gift g = catalog.get(parse(call.param("giftId")));
        int count = parse(call.param("giftCount"));
        String rid = call.param("rid");
        if (g == null || count <= 0 || rid == null) {
            call.fail(ERRNO_NO_GIFT, "礼物不存在");
            return;
        }
        if (!server.wallet.spend(me.id, (long) g.price * count)) {
            call.fail(ERRNO_BALANCE_LOW, "余额不足");
            return;
        }
        present(me, rid, g, count);
        call.ok(null);
    }

    private void useItem(StubCall call) throws IOException {
        UserEndpoints.User me = sender(call);
        if (me == null) {
            call.fail(UserEndpoints.ERRNO_TOKEN_INVALID, "登录已失效，请重新登录");
            return;
        }
        int id = parse(call.param("itemId"));
        int count = parse(call.param("itemNum"));
        String rid = call.param("rid");
        synchronized (this) {
            if (catalog.get(id) == null || count <= 0 || rid == null || packageAmount(me.id, id) < count) {
                call.fail(ERRNO_PACKAGE_LOW, "背包礼物不足");
                return;
            }
            givePackage(me.id, id, -count);
        }
        present(me, rid, catalog.get(id), count);
        call.ok(null);
    }

    /** The anchor's charm grows by the gift's worth and the room hears the gift. */
    private void present(UserEndpoints.User from, String rid, Gift g, int count) {
        long charm = server.roomChat.addCharm(rid, (long) g.price * count);
        Socket0000$SSC000012 msg = Socket0000$SSC000012.newBuilder()
                .setPresentGift(Socket0000$SCS000009.newBuilder().setGoodsId(g.id).setGoodsCount(count))
                .setPlayer(rooms.player(from.id))
                .setCharm(charm)
                .build();
        server.messages.sendToRoom(rid, SSC000012, msg.toByteArray());
    }

    /** {"state":0,"content":{"left":n}}; none left answers state 1. */
    private void sendDryFish(StubCall call) throws IOException {
        UserEndpoints.User me = sender(call);
        String rid = call.param("rid");
        JsonObject o = new JsonObject();
        int left;
        synchronized (this) {
            left = me == null || rid == null ? -1 : dryFish(me.id) - 1;
            if (left >= 0) {
                dryFish.put(me.id, left);
            }
        }
        if (left < 0) {
            o.addProperty("state", 1);
            o.addProperty("message", "小鱼干送完啦");
            call.json(200, o);
            return;
        }
        long charm = server.roomChat.addCharm(rid, 1);
        server.messages.sendToRoom(rid, SSC000039, Socket0000$SSC000039.newBuilder()
                .setPlayer(rooms.player(me.id)).setCharm(charm).build().toByteArray());
        byte[] flower = Socket0000$SSC000038.newBuilder().setFlower(left).build().toByteArray();
        for (MessageServer.Client c : server.messages.membersOf(rid)) {
            if (me.id.equals(c.uid)) {
                c.send(SSC000038, flower);
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("left", left);
        o.addProperty("state", 0);
        o.add("content", content);
        call.json(200, o);
    }

    private static int parse(String s) {
        try {
            return s == null ? -1 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
