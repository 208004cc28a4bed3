/*
 * Stand-in for the SDK's native stats core ("transcore", JNI). It keeps the app identity given at
 * start and the open stats sessions in memory and sends nothing; the cloud config it is asked to
 * decrypt is taken as the plain JSON text it is.
 */
package com.qihoo.livecloud.tools;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Stats {

    private static final String VERSION = "2.0.6.0";

    private static Context sContext;
    private static final Map<String, String> sCommon = new LinkedHashMap<>();
    private static final Map<String, Map<String, String>> sSessions = new HashMap<>();

    private Stats() {
    }

    /** The stand-in core is always present. */
    public static boolean isSoLoaded() {
        return true;
    }

    public static String getVersion() {
        return VERSION;
    }

    public static synchronized Context getContext() {
        return sContext;
    }

    public static synchronized void coreOnAppStart(Context context, String bid, String ver, String machineId, String controlUrl) {
        sContext = context != null ? context.getApplicationContext() : null;
        sCommon.clear();
        sCommon.put("bid", bid);
        sCommon.put("ver", ver);
        sCommon.put("mid", machineId);
        sCommon.put("os", "android");
        sCommon.put("sdk_ver", VERSION);
    }

    public static synchronized Map<String, String> getCommonUrlParam() {
        return new HashMap<>(sCommon);
    }

    /**
     * A null sid, or one that is already open, returns false and keeps the first session;
     * sessionStop only marks a session, so its sid stays taken until sessionDestroy.
     */
    public static synchronized boolean sessionStart(String sid, String uid, String cid, String net, String url, Map<String, String> params) {
        if (sid == null || sSessions.containsKey(sid)) {
            return false;
        }
        Map<String, String> session = new HashMap<>();
        if (params != null) {
            session.putAll(params);
        }
        session.put("uid", uid);
        session.put("cid", cid);
        session.put("net", net);
        session.put("url", url);
        sSessions.put(sid, session);
        return true;
    }

    public static synchronized void sessionStop(String sid) {
        Map<String, String> session = sSessions.get(sid);
        if (session != null) {
            session.put("stopped", "1");
        }
    }

    public static synchronized void sessionDestroy(String sid) {
        sSessions.remove(sid);
    }

    public static synchronized void notifyCommonStat(String sid, String type, int code, int result, String info) {
        Map<String, String> session = sSessions.get(sid);
        if (session != null) {
            session.put("last_" + type, code + ":" + result + info);
        }
    }

    /**
     * The body is empty, so the level, type, code, result and params are all dropped and nothing
     * reaches any server.
     */
    public static void notifyWithoutJni(String level, String type, String code, int result, Map<String, String> params) {
    }

    public static String decryptConfig(byte[] data) {
        return data == null ? "" : new String(data, Charset.forName("UTF-8"));
    }
}
