// Stand-in for the analytics SDK's agent (com.qihoo.sdk.report.QHStatAgent, not served). Nothing is uploaded: events and
// page visits are written to logcat when logging or debug mode is on.
package com.qihoo.sdk.report;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class QHStatAgent {

    private static final String TAG = "QHStatAgent";

    public enum DataUploadLevel {
        L5
    }

    public enum SamplingPlan {
        A
    }

    private static volatile boolean loggingEnabled;

    private static volatile String channel;

    private static volatile String tags;

    public static void init(Context context) {
        log("init key=" + QHConfig.appKey);
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setChannel(Context context, String value) {
        channel = value;
    }

    public static void setTags(Context context, String value) {
        tags = value;
    }

    public static void survivalFeedback(Context context) {
        log("survival channel=" + channel + " tags=" + tags);
    }

    /**
     * The upload level and sampling plan are ignored, and the map, abTest and tag appear only as
     * text in the log line.
     */
    public static void onEvent(Context context, String event, HashMap<String, String> map, int count,
                               DataUploadLevel level, SamplingPlan plan, String abTest, AbTestTag tag) {
        log("event " + event + " " + map + " x" + count + " " + abTest + "/" + tag);
    }

    public static void onEvent(Context context, String event, int count) {
        log("event " + event + " x" + count);
    }

    public static void onEvent(Context context, String event, HashMap<String, String> map, int count) {
        log("event " + event + " " + map + " x" + count);
    }

    public static void onPushEvent(Context context, String id, int value) {
        log("push " + id + " " + value);
    }

    public static void onPageStart(Context context, String page) {
        log("page start " + page);
    }

    public static void onPageEnd(Context context, String page) {
        log("page end " + page);
    }

    public static void onResume(Context context) {
        log("resume " + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPause(Context context) {
        log("pause " + (context == null ? null : context.getClass().getSimpleName()));
    }

    private static void log(String text) {
        if (loggingEnabled || QHConfig.debugMode) {
            Log.d(TAG, text);
        }
    }
}
