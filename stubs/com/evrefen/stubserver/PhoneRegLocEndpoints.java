/*
 * Part of the stand-in for the app's API server (see StubServer): the list of phone-number
 * regions (dial codes) that the login screen's region picker (com.bralefen.phonenumber
 * PhoneNumberListsView) loads from HttpConstant.Login.PhoneNumRegLocs. It serves the regions it
 * holds, in the order they were added, as {"content":"<JSON array text>"} with each region as
 * {"en","zh","short","code"}. Path matches com.bralefen.network.HttpConstant.
 */
package com.evrefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhoneRegLocEndpoints {

    /** One region: English name, Chinese name, short code and dial code ("+81"). */
    public static class Region {
        public final String en;
        public final String zh;
        public final String shortName;
        public final String code;

        public Region(String en, String zh, String shortName, String code) {
            this.en = en;
            this.zh = zh;
            this.shortName = shortName;
            this.code = code;
        }
    }

    public final List<Region> regions = new CopyOnWriteArrayList<>();

    PhoneRegLocEndpoints(StubServer server) {
        addRegion("Japan", "日本", "JP", "+81");
        addRegion("Korea", "韩国", "KR", "+82");
        addRegion("Thailand", "泰国", "TH", "+66");
        addRegion("UnitedKingdom", "英国", "UK", "+44");
        addRegion("Australia", "澳大利亚", "AU", "+61");
        addRegion("Canada", "加拿大", "CA", "+1");
        server.handle("/login/phoneRegLocs", this::regions);
    }

    public Region addRegion(String en, String zh, String shortName, String code) {
        Region r = new Region(en, zh, shortName, code);
        regions.add(r);
        return r;
    }

    private void regions(StubCall call) throws IOException {
        JsonArray list = new JsonArray();
        for (Region r : regions) {
            JsonObject o = new JsonObject();
            o.addProperty("en", r.en);
            o.addProperty("zh", r.zh);
            o.addProperty("short", r.shortName);
            o.addProperty("code", r.code);
            list.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("content", list.toString());
        call.json(200, answer);
    }
}
