/*
 * Stand-in for the native log module (JNI): it keeps the levels it is given per log id.
 */
package com.qihoo.livecloud.tools;

import java.util.HashMap;
import java.util.Map;

public class LogEntry {

    private static final int TRANSPORT_ID = 1;
    private static final int PLAYER_ID = 2;

    private static final Map<Integer, Integer> sLevels = new HashMap<>();
    private static boolean sUserLog;

    private LogEntry() {
    }

    public static int logGetTransportId() {
        return TRANSPORT_ID;
    }

    public static int logGetPlayerId() {
        return PLAYER_ID;
    }

    public static synchronized void logSetLogLevel(int id, int level) {
        sLevels.put(id, level);
    }

    public static synchronized void userLogStart() {
        sUserLog = true;
    }
}
