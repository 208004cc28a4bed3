/*
 * Part of the stand-in for the app's API server (see StubServer): app releases for UpgradeManager. A release is
 * published with its apk bytes (publish(...)); the server keeps the file, computes its MD5 and serves it under
 * /upgrade/apk/<name>. The update check answers the newest release, or errno 3001 when none is published. Paths
 * match HttpConstant.Upgrade.
 */
package com.evrefen.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeEndpoints {
    public static final int ERRNO_NO_UPDATE = 3001;
    static final String APK_PATH = "/upgrade/apk/";

    /** A published release, as the update check answers it. */
    public static class Release {
        public final int versionCode;
        public final String versionName;
        public final String message;
        public final boolean popup;
        public final boolean forced;
        public final String apkName;
        public final String md5;
        public final long addTime;

        Release(int versionCode, String versionName, String message, boolean popup, boolean forced, String apkName,
                String md5, long addTime) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.message = message;
            this.popup = popup;
            this.forced = forced;
            this.apkName = apkName;
            this.md5 = md5;
            this.addTime = addTime;
        }
    }

    private final StubServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile Release newest;

    UpgradeEndpoints(StubServer server) {
        this.server = server;
        server.handle("/upgrade/check", this::check);
        server.handle(APK_PATH, this::apk);
    }

    /** Stores the apk under apkName and makes it the newest release, with the MD5 of these bytes. */
    public void publish(int versionCode, String versionName, String message, boolean popup, boolean forced,
                        String apkName, byte[] apk) {
        putApk(apkName, apk);
        newest = new Release(versionCode, versionName, message, popup, forced, apkName, md5(apk),
                System.currentTimeMillis() / 1000);
    }

    /** Uploads (or replaces) the file served under name; the published release and its MD5 stay as they are. */
    public void putApk(String name, byte[] apk) {
        files.put(name, apk.clone());
    }

    /** Takes the newest release back: the check then answers that there is no update. */
    public void withdraw() {
        newest = null;
    }

    private String apkUrl(String name) {
        return server.baseUrl() + APK_PATH + name;
    }

    private void check(StubCall call) throws IOException {
        Release r = newest;
        if (r == null) {
            call.fail(ERRNO_NO_UPDATE, "已是最新版本");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("versioncode", r.versionCode);
        data.addProperty("versionname", r.versionName);
        data.addProperty("message", r.message);
        data.addProperty("popup", r.popup ? "Y" : "N");
        data.addProperty("forced", r.forced ? "Y" : "N");
        data.addProperty("url", apkUrl(r.apkName));
        data.addProperty("addtime", String.valueOf(r.addTime));
        data.addProperty("md5", r.md5);
        call.ok(data);
    }

    private void apk(StubCall call) throws IOException {
        String name = call.path().substring(APK_PATH.length());
        byte[] bytes = files.get(name);
        if (bytes == null) {
            call.send(404, "text/plain", "no such file".getBytes("UTF-8"));
            return;
        }
        call.send(200, "application/vnd.android.package-archive", bytes);
    }

    static String md5(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return String.format("%032x", new BigInteger(1, digest.digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
