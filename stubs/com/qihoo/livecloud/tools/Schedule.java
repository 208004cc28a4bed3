/*
 * Stand-in for the SDK's stream scheduler (a native client of the schedule server). A source that
 * is already a url needs no resolving and comes back as its own main address, with its scheme as
 * the protocol; a bare stream name can't be resolved here and fails.
 */
package com.qihoo.livecloud.tools;

import java.net.URI;
import java.net.URISyntaxException;

public class Schedule {

    private Schedule() {
    }

    public static void schedule(String scheduleUrl, String sid, String cid, String uid, String sn, ScheduleCallBack callBack) {
        String proto = null;
        if (sn != null && sn.contains("://")) {
            proto = sn.substring(0, sn.indexOf("://"));
            try {
                String scheme = new URI(sn).getScheme();
                if (scheme != null) {
                    proto = scheme;
                }
            } catch (URISyntaxException e) {
                // the player finds out whether it can open it
            }
        }
        if (proto == null || proto.isEmpty()) {
            callBack.scheduleState(ScheduleCallBack.EVENT_FAILED, -1, sid, null);
            return;
        }
        callBack.scheduleState(ScheduleCallBack.EVENT_READY, 0, sid, new ServerAddrs(sn, proto.toLowerCase(), false));
    }
}
