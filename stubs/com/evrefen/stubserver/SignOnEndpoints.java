/*
 * Part of the stand-in for the app's API server (see StubServer): the daily sign-on of SignOnManager. A user signs
 * once per day; signing on the day after the last sign-on advances the run of days (1..7, then a new week starts),
 * any other day starts again at day 1. A second sign-on on the same day is refused. Paths match HttpConstant.
 */
package com.evrefen.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignOnEndpoints {
    public static final int ERRNO_ALREADY_SIGNED = 2001;

    public static final int WEEK = 7;

    /** What each day of the week gives. */
    static final String[] REWARDS = {"礼物包裹 x1", "金币礼包 x100", "经验 +50", "礼物包裹 x2", "金币礼包 x200",
            "经验 +100", "金币大礼包 x500"};

    /** A user's last sign-on and the run of days it ended. */
    public static class Record {
        public final LocalDate date;
        public final int days;

        public Record(LocalDate date, int days) {
            this.date = date;
            this.days = days;
        }
    }

    private final StubServer server;
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    SignOnEndpoints(StubServer server) {
        this.server = server;
        server.handle("/sign/status", this::status);
        server.handle("/sign/do", this::signOn);
    }

    /** Sets a user's last sign-on (e.g. a run that ended yesterday). */
    public void setRecord(String uid, LocalDate date, int days) {
        records.put(uid, new Record(date, days));
    }

    /** Days of the current run: today's sign-on counts once made; a broken or finished run shows 0. */
    private int currentDays(Record r, LocalDate today) {
        if (r == null) {
            return 0;
        }
        if (r.date.equals(today)) {
            return r.days;
        }
        if (r.date.equals(today.minusDays(1)) && r.days < WEEK) {
            return r.days;
        }
        return 0;
    }

    private void status(StubCall call) throws IOException {
        String uid = call.param("uid");
        if (server.users.findUser(uid) == null) {
            call.fail(UserEndpoints.ERRNO_NO_USER, "用户不存在");
            return;
        }
        LocalDate today = LocalDate.now();
        Record r = records.get(uid);
        JsonObject data = new JsonObject();
        data.addProperty("isSign", r != null && r.date.equals(today));
        data.addProperty("days", currentDays(r, today));
        call.ok(data);
    }

    private void signOn(StubCall call) throws IOException {
        String uid = call.param("uid");
        if (server.users.findUser(uid) == null) {
            call.fail(UserEndpoints.ERRNO_NO_USER, "用户不存在");
            return;
        }
        LocalDate today = LocalDate.now();
        int days;
        synchronized (this) {
            Record r = records.get(uid);
            if (r != null && r.date.equals(today)) {
                call.fail(ERRNO_ALREADY_SIGNED, "今天已经签到过了");
                return;
            }
            days = currentDays(r, today) + 1;
            records.put(uid, new Record(today, days));
        }
        JsonObject data = new JsonObject();
        data.addProperty("sign", true);
        data.addProperty("award", REWARDS[days - 1]);
        data.addProperty("tomorrow", REWARDS[days % WEEK]);
        call.ok(data);
    }
}
