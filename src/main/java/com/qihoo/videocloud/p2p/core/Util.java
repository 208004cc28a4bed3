/*
 * Builds the P2P statistics reports and hands them to the stats core, all keyed by the same sid.
 * sessionStart opens the session with the module, the engine name and the SDK version from
 * P2PMagager; sessionStop both stops and destroys it; notifySpeedInfo sends CDN and P2P speeds as
 * a query-style string.
 */
package com.qihoo.videocloud.p2p.core;

import com.qihoo.livecloud.tools.NetUtil;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.tools.UrlSafeEncode;

import java.util.HashMap;
import java.util.Map;

/**
 * P2P statistics, sent through the stats core: one session per task, and a speed report per
 * minute.
 */
class Util {

    private Util() {
    }

    static void sessionStart(String sid, String cid, String uid, String coreName) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "p2p");
        params.put("p2p_name", coreName);
        params.put("sdk_ver", P2PMagager.getInstance().getVersion());
        Stats.sessionStart(sid, uid, cid, NetUtil.getNetworkTypeName(Stats.getContext()), null, params);
    }

    static void sessionStop(String sid) {
        Stats.sessionStop(sid);
        Stats.sessionDestroy(sid);
    }

    static void notifySpeedInfo(String sid, String coreName, long cdnSpeed, long p2pSpeed, String url) {
        // The engine name and url are passed through UrlSafeEncode because a raw & or = in them
        // would split this query string; the speeds are plain numbers and need no encoding.
        String info = "&p2p_name=" + UrlSafeEncode.encode(coreName)
                + "&cdn_speed=" + cdnSpeed + "&p2p_speed=" + p2pSpeed
                + "&url=" + UrlSafeEncode.encode(url);
        Stats.notifyCommonStat(sid, "p2p", 0, 0, info);
    }
}
