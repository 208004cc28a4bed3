/*
 * Stand-in for the native player (JNI). It decodes nothing. openHls accepts a well-formed stream
 * url (rtmp, rtmps, rtsp, http, https or file, with a host or a path) and gives a handle, and 0
 * for anything else. After startLive it reports, on the looper of the thread that started it, what
 * a player opening a 640x480 stream reports: audio ready, video ready, the video size and the
 * first rendered frame. close stops it and drops whatever it had not reported yet.
 */
package com.qihoo.livecloud.play;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qihoo.livecloud.config.PlayerSettings;
import com.qihoo.livecloud.play.callback.PlayerCallback;

import java.net.URI;
import java.net.URISyntaxException;

public class PlayerControl {

    // native message codes, as QHVCPlayer reads them
    static final int MSG_VIDEO_IS_READY = -999;
    static final int MSG_VIDEO_SIZE = -998;
    static final int MSG_RENDER_FIRST_FRAME = -997;
    static final int MSG_SEEK_COMPLETE = -995;
    static final int MSG_AUDIO_IS_READY = -992;

    static final int VIDEO_WIDTH = 640;
    static final int VIDEO_HEIGHT = 480;

    private static int sNextHandle = 1;

    private String mUid;
    private String mCid;
    private String mSn;
    private String mSid;
    private PlayerSettings mSettings;
    private PlayerCallback mCallback;
    private Handler mHandler;
    private int mHandle;
    private int mDecodeMode = 10;
    private boolean mMute;
    private float mRate = 1.0f;
    private boolean mPaused;
    private boolean mClosed;
    private long mStartTick;
    private long mBasePosition;

    public static String getVersion() {
        return "2.0.6.0";
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public void setCid(String cid) {
        mCid = cid;
    }

    public void setSN(String sn) {
        mSn = sn;
    }

    public void setSid(String sid) {
        mSid = sid;
    }

    public void playerSetting(PlayerSettings settings) {
        mSettings = settings;
    }

    public void setCallback(PlayerCallback callback) {
        mCallback = callback;
    }

    public void setDecoderMode(int mode) {
        mDecodeMode = mode;
    }

    /**
     * @return the player handle, 0 when the url can't be opened
     */
    public synchronized int openHls(String url, int playType, int seekTo, boolean accurateSeek, int openMode) {
        if (!isPlayable(url)) {
            return 0;
        }
        mBasePosition = Math.max(0, seekTo);
        mClosed = false;
        synchronized (PlayerControl.class) {
            mHandle = sNextHandle++;
        }
        return mHandle;
    }

    private static boolean isPlayable(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (scheme == null) {
                return false;
            }
            scheme = scheme.toLowerCase();
            if (scheme.equals("file")) {
                return uri.getPath() != null && !uri.getPath().isEmpty();
            }
            boolean known = scheme.equals("rtmp") || scheme.equals("rtmps") || scheme.equals("rtsp")
                    || scheme.equals("http") || scheme.equals("https");
            return known && uri.getHost() != null && !uri.getHost().isEmpty();
        } catch (URISyntaxException e) {
            return false;
        }
    }

    public synchronized int startLive() {
        if (mHandle == 0 || mClosed) {
            return -1;
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        mHandler = new Handler(looper);
        mStartTick = SystemClock.uptimeMillis();
        report(MSG_AUDIO_IS_READY, 0, 0, 0);
        report(MSG_VIDEO_IS_READY, mBasePosition, 0, 0);
        report(MSG_VIDEO_SIZE, VIDEO_WIDTH, VIDEO_HEIGHT, 0);
        report(MSG_RENDER_FIRST_FRAME, 0, 0, 0);
        return 0;
    }

    private void report(final int command, final long para1, final long para2, final int user) {
        final int handle = mHandle;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PlayerCallback callback;
                synchronized (PlayerControl.this) {
                    if (mClosed) {
                        return;
                    }
                    callback = mCallback;
                }
                if (callback != null) {
                    callback.onPlayerMsg(handle, command, para1, para2, user);
                }
            }
        });
    }

    public synchronized void close(int reason) {
        mClosed = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public synchronized void pause(int reason) {
        if (!mPaused) {
            mBasePosition = currentPosition();
            mPaused = true;
        }
    }

    public synchronized void resume(int reason) {
        if (mPaused) {
            mStartTick = SystemClock.uptimeMillis();
            mPaused = false;
        }
    }

    public synchronized void seek(int position, boolean accurate) {
        mBasePosition = Math.max(0, position);
        mStartTick = SystemClock.uptimeMillis();
        if (mHandler != null && !mClosed) {
            report(MSG_SEEK_COMPLETE, mBasePosition, 0, 0);
        }
    }

    private long currentPosition() {
        if (mPaused || mHandler == null) {
            return mBasePosition;
        }
        return mBasePosition + (long) ((SystemClock.uptimeMillis() - mStartTick) * mRate);
    }

    /**
     * High 32 bits the position in ms, low 32 bits the duration; a live stream has no duration.
     */
    public synchronized long getPosition() {
        return currentPosition() << 32;
    }

    /**
     * Milliseconds buffered ahead of the position: none before it runs or once closed.
     */
    public synchronized long getCacheDuration() {
        return mHandler == null || mClosed ? 0 : 500;
    }

    public synchronized int getUseHwDecoder() {
        return mDecodeMode == 11 ? 1 : 0;
    }

    public synchronized void setMute(boolean mute) {
        mMute = mute;
    }

    public synchronized void setPlayBackRate(float rate) {
        mBasePosition = currentPosition();
        mStartTick = SystemClock.uptimeMillis();
        mRate = rate;
    }

    /**
     * Level 0..100 of the audio being played: nothing is decoded, so silence.
     */
    public synchronized int getAudioVolumeHeight() {
        return 0;
    }

    /**
     * Format of the PCM the player would hand out: 16-bit stereo at 44.1 kHz.
     */
    public int getAudioInfo(AudioInfo info) {
        if (info == null || mHandle == 0) {
            return -1;
        }
        info.set(2, 44100, 16);
        return 0;
    }
}
