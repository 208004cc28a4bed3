/*
 * Reports how much of the stream is cached. It first tries an optional LocalServer class found by
 * reflection, then falls back to the player's native control. setDataSource must supply a
 * non-empty rid and url before the reflective path is tried. Otherwise, or when LocalServer is
 * missing, only the native value is used, and that value is read under mPlayerLock.
 */
package com.qihoo.videocloud;

import android.text.TextUtils;

import com.qihoo.livecloud.utils.PlayerLogger;

import java.lang.reflect.Method;

class QHVCPlayer$LocalServerHelper {
    private Method mGetFileAvailedSizeMethod;
    private String mRid;
    private String mUrl;
    final QHVCPlayer player;

    public QHVCPlayer$LocalServerHelper(QHVCPlayer player) {
        this.player = player;
        try {
            // Looked up once. If the class or method is missing, the field stays null and
            // getCacheDuration skips the reflective call.
            this.mGetFileAvailedSizeMethod = Class.forName("net.qihoo.videocloud.LocalServer").getMethod("getFileAvailedSize", String.class, String.class, Integer.TYPE, Integer.TYPE);
        } catch (Throwable th) {
            // local server is optional
        }
    }

    public void setDataSource(String rid, String url) {
        this.mRid = rid;
        this.mUrl = url;
    }

    public long getCacheDuration() {
        long cacheDuration = -1;
        if (!(this.mGetFileAvailedSizeMethod == null || TextUtils.isEmpty(this.mRid) || TextUtils.isEmpty(this.mUrl))) {
            try {
                // The player's current position and duration are passed as the two int arguments.
                // Any exception, including a null result, leaves the value at -1.
                cacheDuration = (long) ((Integer) this.mGetFileAvailedSizeMethod.invoke(null, this.mRid, this.mUrl, this.player.getCurrentPosition(), this.player.getDuration())).intValue();
                PlayerLogger.v("QHVCPlayer", "cache duration localserver: " + cacheDuration);
            } catch (Exception e) {
            }
        }
        this.player.mPlayerLock.lock();
        try {
            // fall back to the player's own cache duration
            if (cacheDuration <= 0 && this.player.mPlayerControl != null) {
                cacheDuration = this.player.mPlayerControl.getCacheDuration();
                PlayerLogger.v("QHVCPlayer", "cache duration: " + cacheDuration);
            }
        } finally {
            this.player.mPlayerLock.unlock();
        }
        return cacheDuration;
    }
}
