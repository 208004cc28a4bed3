package com.engine.logfile;

import android.content.Context;

import com.bralefen.utils.LivingLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's file log: at start it records the app's version and channel in the log file, where
 * {@link LivingLog#logFile} writes too.
 */
public class LogManagerLite {

    static final String START_LOG_TAG = "app";

    private static final LogManagerLite INSTANCE = new LogManagerLite();

    private final HashMap<String, String> appInfo = new HashMap<>();

    private LogManagerLite() {
    }

    public static LogManagerLite getInstance() {
        return INSTANCE;
    }

    /**
     * @param info values that describe this run, e.g. "appver" and "channel"
     */
    public synchronized void init(Context context, HashMap<String, String> info) {
        appInfo.clear();
        if (info != null) {
            appInfo.putAll(info);
        }
        StringBuilder line = new StringBuilder("start");
        for (Map.Entry<String, String> e : appInfo.entrySet()) {
            line.append(' ').append(e.getKey()).append('=').append(e.getValue());
        }
        LivingLog.logFile(START_LOG_TAG, line.toString(), true);
    }
}
