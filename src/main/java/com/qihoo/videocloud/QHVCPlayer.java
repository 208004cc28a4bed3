/*
 * Wraps a native PlayerControl behind the IQHVCPlayerAdvanced calls, with the state in
 * mCurrentState and the native handle in mPlayerId, which filters out reports of closed native
 * players. Every write of mPlayerControl happens under mPlayerLock, so a close or swap cannot land
 * in the middle of another call on it. Delayed checks (messages 107 to 110 and 200) and posted
 * tasks go through the event handler, and release turns every later send into a no-op. Each source
 * gets a stats session opened in prepareAsync and closed by stop or a resolution switch, which
 * moves playback to a second native player made through QHVCResolutionMgr.
 */
package com.qihoo.videocloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.qihoo.livecloud.config.PlayerSettings;
import com.qihoo.livecloud.play.AudioInfo;
import com.qihoo.livecloud.play.PlayerControl;
import com.qihoo.livecloud.play.RecordConfig;
import com.qihoo.livecloud.play.callback.ILiveCloudDisplay;
import com.qihoo.livecloud.play.callback.PlayerCallback;
import com.qihoo.livecloud.play.jni.JPlayer;
import com.qihoo.livecloud.plugin.ILiveCloudPlugin;
import com.qihoo.livecloud.recorder.hc.QHVCRecorderSDK;
import com.qihoo.livecloud.sdk.QHVCSdk;
import com.qihoo.livecloud.sdk.QHVCSdkConfig;
import com.qihoo.livecloud.tools.CloudControlManager;
import com.qihoo.livecloud.tools.LocalSoLoadManager;
import com.qihoo.livecloud.tools.MD5;
import com.qihoo.livecloud.tools.NetUtil;
import com.qihoo.livecloud.tools.Schedule;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.tools.UrlSafeEncode;
import com.qihoo.livecloud.tools.Version;
import com.qihoo.livecloud.utils.P2PServerHelper;
import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.livecloud.view.elgcore.SurfaceTextureEGLSurface;
import com.qihoo.videocloud.resolution.QHVCResolutionMgr;
import com.qihoo.videocloud.view.QHVCTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The SDK's player over the native player (PlayerControl).
 * <p>
 * setDataSource, prepareAsync (the stream is scheduled; onPrepared follows), start (the native
 * player opens the scheduled url), pause/start, stop, release. The native player reports through
 * PlayerCallback on its own threads; every report and every listener call goes through the
 * EventHandler, on the looper of the thread that created the player (the main looper when that
 * thread has none). A hardware decoder that fails makes the player restart with software decoding
 * at the same position. release removes everything the player still had posted.
 * <p>
 * States: -1 error or released, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 stopped,
 * 6 completed (VOD).
 */
public class QHVCPlayer implements IQHVCPlayerAdvanced {

    private static final String TAG = "QHVCPlayer";

    /**
     * Values of mCurrentState; setDataSource and prepareAsync accept only IDLE or STOPPED, and
     * start accepts PREPARED, STOPPED, COMPLETED, PAUSED and (as a no-op) PLAYING.
     */
    static final int STATE_ERROR = -1;
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_STOPPED = 5;
    static final int STATE_COMPLETED = 6;

    // commands of PlayerCallback.onPlayerMsg
    static final int JPLAYER_MSG_VIDEO_IS_READY = -999;
    static final int JPLAYER_MSG_VIDEO_SIZE = -998;
    static final int JPLAYER_MSG_RENDER_FIRST_FRAME = -997;
    static final int JPLAYER_MSG_BUFFERING = -996;
    static final int JPLAYER_MSG_SEEK_COMPLETE = -995;
    static final int JPLAYER_MSG_PLAY_END = -994;
    static final int JPLAYER_MSG_HW_DECODER_IS_NOT_SUPPORT = -993;
    static final int JPLAYER_MSG_AUDIO_IS_READY = -992;
    static final int JPLAYER_MSG_H265_NOT_SUPPORT = -991;

    /**
     * Delay of message 200, the per-minute live stats report, armed again by each replay of a live
     * source.
     */
    private static final long STATS_LIVE_INTERVAL = 60 * 1000L;
    /**
     * Timeout handed to QHVCResolutionMgr for each resolution switch, 30 s.
     */
    private static final long SWITCH_TIMEOUT = 30 * 1000L;

    /**
     * Set once a hardware decoder failed in this process; later players decode in software.
     */
    static boolean mHwDecodeFailed = false;

    /**
     * The application context when there is one, so the player does not keep an Activity it was
     * given alive.
     */
    final Context mContext;
    /**
     * Not final: release sets it to null, which is how the other methods tell a released player
     * apart.
     */
    QHVCPlayer$EventHandler mEventHandler;
    final QHVCPlayer$ListenerInfo mListenerInfo;
    final QHVCPlayer$LocalServerHelper mLocalServerHelper;
    final QHVCPlayMonitor mPlayMonitor = new QHVCPlayMonitor();
    /**
     * Guards mPlayerControl and its swap during a resolution switch, so no thread calls into a
     * native player while another closes or replaces it.
     */
    final Lock mPlayerLock = new ReentrantLock();
    /**
     * The open native player, or null before the first replay and after stop; it is only assigned
     * while mPlayerLock is held.
     */
    PlayerControl mPlayerControl;
    ILiveCloudDisplay mCurrentDisplay;
    QHVCResolutionMgr mResolutionMgr;
    SurfaceTextureEGLSurface mSurfaceTextureEGLSurface;
    Surface mSurfaceRead;
    P2PServerHelper mP2PServerHelper;
    IQHVCPlayerAdvanced.OnRecordListener mOnRecordListener;
    IQHVCPlayerAdvanced.QHVCSwitchResolutionListener switchResolutionListener;
    final AtomicBoolean mSnapPausing = new AtomicBoolean(false);
    final AtomicBoolean mSnapSwithSurface = new AtomicBoolean(false);

    /**
     * The url the native player opens; cleared by setDataSource, replaced by switchResolutionDo,
     * and kept across stop so start can reopen it without scheduling again.
     */
    String mPlayUrl;
    String mReturnProto;
    /**
     * Changes on each resolution switch to the second player's session, while mSessionIdInitValue
     * keeps the id made by setDataSource.
     */
    String mSessionId;
    String mSessionIdInitValue;
    String mSn;
    String[] mSource;
    String[] mRids;
    /**
     * Index into mSource and mRids of the version playing now.
     */
    int mSourceIndex;
    int mPlayerId;
    /**
     * Position in ms the next replay opens at: the position option or a seekTo made before
     * playing; it stays 0 for live.
     */
    int mSeekTo;
    /**
     * Volatile so reads from callbacks on other threads, such as the plugin callback in
     * prepareAsync, see the latest state.
     */
    volatile int mCurrentState = STATE_IDLE;
    int mLastIndexSwitchTryCount;
    int mAverageBitrate;
    int mAverageFps;
    float mPlayBackRate = 1.0f;
    long mStatBeginTick;
    final Map<String, String> mMediaInfoMap = new HashMap<>();
    /**
     * Counters of the stats session; every read and write of it, and of the running averages,
     * happens while it is locked.
     */
    final Map<String, Object> mStatsMap = new HashMap<>();

    /**
     * Set when a VOD source reaches its end, so a repeated end message completes it only once;
     * start and seekTo clear it.
     */
    volatile boolean isPlayComplete;
    volatile boolean isRecording;
    volatile boolean isResolutionAdapt;
    boolean mHwDecode;
    /**
     * Set by disableRender; while true the native player gets no surface and snapshots go through
     * snapshotWithSwapSurface.
     */
    volatile boolean mInBackground;
    boolean mIsHevc;
    boolean mFailedHevcplayback;
    boolean mIsPrevSwitchFailed;
    volatile boolean mIsSeek;
    volatile boolean mIsSwitchFastCheck;
    boolean mUseHdRedord;

    private int mPlayType = PLAYTYPE_LIVE;
    private String mRid;
    private String mUserId;
    private int mDecodeMode = LIVECLOUD_SOFT_DECODE_MODE;
    private boolean mSeekAccurate;
    private String mScheduleUrl;
    private int mRenderMode;
    private boolean mMute;
    private float mVolume = 1.0f;
    private boolean mScreenOn;
    private boolean mUseP2P;
    private int mGroupId = -1;
    /**
     * Index a switch in progress is moving to; switchResolutionDo makes it the current one.
     */
    private int mSwitchIndex = -1;
    private boolean mBuffering;
    /**
     * Number of onUpdateGPPlayState reports in this stats session, the divisor of the running
     * averages.
     */
    private long mStatSamples;
    /**
     * Brightness, contrast and saturation kept for an EGL surface made later.
     */
    private float[] mFilterValues;
    private IQHVCPlayerAdvanced.SurfaceRenderListener mSurfaceRenderListener;
    private QHVCRecorderSDK mRecorder;
    private Timer mTimer;

    /**
     * Receives the native player's reports on its threads; each hands its work to the event
     * handler, except onUpdateGPPlayState, which only updates the averages under the mStatsMap
     * lock.
     */
    private final PlayerCallback mPlayerCallback = new PlayerCallback() {
        @Override
        public void onMessage(int handle, int command, int para0, int para1, int para2, long para3, long para4) {
        }

        @Override
        public void onUpdateStatus(final int n0, final int n1, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8, final int n9) {
            // n0 is the handle, n1..n9 the network counters
            postMsg(new Runnable() {
                @Override
                public void run() {
                    mListenerInfo.onPlayerNetStatsSafeCall(n1, n2, n3, n4, n5, n6, n7, n8, n9);
                }
            });
        }

        @Override
        public void onUpdateGPPlayState(int handle, long write_bytes, long output_fps, long output_kbitrate) {
            synchronized (mStatsMap) {
                // running averages over the reports of this session
                mStatSamples++;
                // Running mean in integer steps, new = old + (x - old) / n: reports of 800 and
                // 1000 kbit/s give 800, then 800 + 200 / 2 = 900; a third of 901 adds 1 / 3 = 0
                // and stays 900.
                mAverageBitrate += (int) ((output_kbitrate - mAverageBitrate) / mStatSamples);
                mAverageFps += (int) ((output_fps - mAverageFps) / mStatSamples);
            }
        }

        @Override
        public void onPlayerMsg(int handle, int command, long para1, long para2, int user) {
            // Read once into a local, since release may null mEventHandler on another thread
            // between a check and the send.
            QHVCPlayer$EventHandler handler = mEventHandler;
            if (handler != null) {
                // Message 100 carries the whole report as a QHVCPlayer$PlayerMsg to the handler's
                // looper thread.
                handler.obtainMessage(100, new QHVCPlayer$PlayerMsg(handle, command, para1, para2, user)).sendToTarget();
            }
        }

        @Override
        public void onUserDefineData(int handle, byte[] bytes, int len) {
            // Copies at most len bytes and never more than the array holds: len 10 with a 4-byte
            // array gives 4 bytes, a negative len or a null array gives an empty one; the copy is
            // made here, on the native thread, before the listener runs later.
            final byte[] data = new byte[Math.max(0, Math.min(len, bytes == null ? 0 : bytes.length))];
            if (bytes != null) {
                System.arraycopy(bytes, 0, data, 0, data.length);
            }
            postMsg(new Runnable() {
                @Override
                public void run() {
                    mListenerInfo.onUserDefinedDataSafeCall(data);
                }
            });
        }
    };

    /**
     * Throws for a null context; the thread calling this picks the looper that later delivers
     * every listener call.
     */
    public QHVCPlayer(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        mEventHandler = new QHVCPlayer$EventHandler(this, looper);
        mListenerInfo = new QHVCPlayer$ListenerInfo(this);
        mLocalServerHelper = new QHVCPlayer$LocalServerHelper(this);
    }

    public static String getVersion() {
        return Version.getPubLibVersion();
    }

    public static String getNativeVersion() {
        return PlayerControl.getVersion();
    }

    /**
     * Within 0.001 of 1.0 counts as normal speed: 1.0005 does, 1.01 does not; only other rates are
     * sent to the native player.
     */
    public static boolean isDefaultPlayBackRate(float rate) {
        return Math.abs(rate - 1.0f) < 0.001f;
    }

    /**
     * Ends a stats session with what it played: the media info, the counters, and the average
     * bitrate (kbit/s) and frame rate.
     */
    public static void statsSessionStop(String sid, boolean complete, boolean hwDecode, Map<String, String> mediaInfo,
                                        Map<String, Object> stats, int bitrate, int fps) {
        // Without a session id there is no session to close, so nothing is sent.
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        // Builds a query-style string such as &complete=1&hw=0&bitrate=900&fps=25, then one pair
        // per media info and counter entry; values are percent-encoded (a space becomes +), keys
        // are added as they are.
        StringBuilder info = new StringBuilder();
        info.append("&complete=").append(complete ? 1 : 0);
        info.append("&hw=").append(hwDecode ? 1 : 0);
        info.append("&bitrate=").append(bitrate);
        info.append("&fps=").append(fps);
        if (mediaInfo != null) {
            for (Map.Entry<String, String> entry : mediaInfo.entrySet()) {
                info.append('&').append(entry.getKey()).append('=').append(UrlSafeEncode.encode(entry.getValue()));
            }
        }
        if (stats != null) {
            // Locked as onUpdateGPPlayState and statsCount lock it, so no counter is added while
            // the map is iterated.
            synchronized (stats) {
                for (Map.Entry<String, Object> entry : stats.entrySet()) {
                    info.append('&').append(entry.getKey()).append('=').append(UrlSafeEncode.encode(String.valueOf(entry.getValue())));
                }
            }
        }
        // The play record is sent first; only then is the session stopped and destroyed, in that
        // order.
        Stats.notifyCommonStat(sid, "play", 0, 0, info.toString());
        Stats.sessionStop(sid);
        Stats.sessionDestroy(sid);
    }

    // ---- data source and preparing ----

    @Override
    public void setDataSource(int playType, @NonNull String sn, @NonNull String session) throws IOException {
        // session goes on as the rid of a one-source setDataSource, with no options.
        setDataSource(playType, sn, session, null, null);
    }

    @Override
    public void setDataSource(int playType, @NonNull String sn, @NonNull String session, @Nullable Map<String, Object> options) throws IOException {
        // session goes on as the rid of a one-source setDataSource, with the given options.
        setDataSource(playType, sn, session, null, options);
    }

    @Override
    public void setDataSource(int playType, @NonNull String sn, @NonNull String rid, @Nullable String authType,
                              @Nullable Map<String, Object> options) throws IOException {
        // Wraps the source in one-element arrays at index 0, so the length and index checks of the
        // multi-source overload are not needed; no user id is passed, so getUserId falls back to
        // the SDK config.
        setDataSourceInternal(playType, new String[]{rid}, new String[]{sn}, 0, null, options);
    }

    @Override
    public void setDataSource(int playType, @NonNull String[] rids, @NonNull String[] sns, int defaultIndex,
                              @NonNull String userId, @Nullable String clientPlat, @Nullable Map<String, Object> options) throws IOException {
        // The arrays are checked before any state changes, so a rejected call leaves the previous
        // source in place.
        if (rids == null || sns == null) {
            throw new IllegalArgumentException("rid or sn is null");
        }
        if (rids.length != sns.length) {
            throw new IllegalArgumentException("rid.length != sn.length");
        }
        if (defaultIndex < 0 || defaultIndex >= sns.length) {
            throw new IllegalArgumentException("defaultIndex < 0 || defaultIndex >= sources.length");
        }
        setDataSourceInternal(playType, rids, sns, defaultIndex, userId, options);
    }

    /**
     * Shared by every setDataSource: checks type, sn and state, stores the source and options and
     * makes a new session id; the native player is not touched.
     */
    private void setDataSourceInternal(int playType, String[] rids, String[] sns, int index, String userId, Map<String, Object> options) {
        if (playType != PLAYTYPE_LIVE && playType != PLAYTYPE_VOD) {
            throw new IllegalArgumentException("playType " + playType);
        }
        if (TextUtils.isEmpty(sns[index])) {
            throw new IllegalArgumentException("sn is empty!!!");
        }
        // An errored player must be stopped first: stop turns ERROR with a source into STOPPED,
        // which is accepted here.
        if (mCurrentState != STATE_IDLE && mCurrentState != STATE_STOPPED) {
            throw new IllegalStateException("setDataSource in state " + mCurrentState);
        }
        PlayerLogger.i(TAG, "setDataSource sn=" + sns[index] + " playType=" + playType);
        mPlayType = playType;
        mSource = sns;
        mRids = rids;
        mSourceIndex = index;
        mSn = sns[index];
        mRid = rids[index];
        mUserId = userId;
        // The previous url and position are dropped, so a new source is always scheduled and
        // starts at its beginning unless the position option says otherwise.
        mPlayUrl = null;
        mSeekTo = 0;
        isPlayComplete = false;
        mFailedHevcplayback = false;
        // Options of the wrong type, and a renderMode outside 0..2, are ignored and the previous
        // value stays; a missing option also keeps the value of an earlier source, except
        // position, which was reset to 0 above.
        if (options != null) {
            Object position = options.get("position");
            // position is taken only for VOD; a live source always opens at 0.
            if (position instanceof Integer && playType == PLAYTYPE_VOD) {
                mSeekTo = (Integer) position;
            }
            Object accurate = options.get("positionAccurate");
            if (accurate instanceof Boolean) {
                mSeekAccurate = (Boolean) accurate;
            }
            Object schedule = options.get("scheduleUrl");
            if (schedule instanceof String) {
                mScheduleUrl = (String) schedule;
            }
            Object renderMode = options.get("renderMode");
            if (renderMode instanceof Integer && (Integer) renderMode >= 0 && (Integer) renderMode <= 2) {
                mRenderMode = (Integer) renderMode;
            }
            Object mute = options.get("mute");
            if (mute instanceof Boolean) {
                mMute = (Boolean) mute;
            }
            Object decodeMode = options.get("decodeMode");
            if (decodeMode instanceof Integer) {
                setDecoderMode((Integer) decodeMode);
            }
        }
        mLocalServerHelper.setDataSource(mRid, mSn);
        // A fresh session id per source: the MD5 of the current time in ms joined to a random int.
        mSessionIdInitValue = MD5.encryptMD5(System.currentTimeMillis() + String.valueOf(new Random().nextInt()));
        mSessionId = mSessionIdInitValue;
        // Also turns STOPPED into IDLE.
        setCurState(STATE_IDLE);
    }

    @Override
    public void prepareAsync() {
        // Needs a source from setDataSource and IDLE or STOPPED; a second call, or a call while
        // playing, throws.
        if (mSource == null || (mCurrentState != STATE_IDLE && mCurrentState != STATE_STOPPED)) {
            throw new IllegalStateException("prepareAsync in state " + mCurrentState);
        }
        setCurState(STATE_PREPARING);
        // The session starts before any plugin work, so the first-frame time sent by
        // reportPlayStart includes the download and load.
        statsSessionStart(mSessionId);
        final QHVCPlayerPlugin plugin = QHVCPlayerPlugin.getInstance();
        // Four cases: a built-in player loads its native libraries and schedules at once; a loaded
        // plugin schedules at once; an installed plugin is loaded first and a nonzero result
        // fails; a missing one is downloaded and scheduling waits for onComplete.
        if (plugin.isDefaultPluginInstalled()) {
            LocalSoLoadManager.getInstance().loadSo("transcore", "viewer", "dvrender", "jplayer");
        } else if (!plugin.isPluginLoaded()) {
            if (plugin.isPluginInstalled()) {
                if (plugin.loadPlugin() != 0) {
                    failPrepare(ERROR_PLAYER_PLUGIN_LOAD_FAILED, ERROR_EXTRA_UNKNOW);
                    return;
                }
            } else {
                // the player plugin is fetched first; preparing goes on once it is loaded
                sendMsg(105, INFO_PLAYER_PLUGIN_START_DOWNLOAD, INFO_EXTRA_EMPTY);
                plugin.checkInstallPlugin(mContext, plugin.getPluginDownloadListener(), new ILiveCloudPlugin.PluginCallback() {
                    @Override
                    public void onStart(Context context) {
                    }

                    @Override
                    public void onProgress(Context context, int progress) {
                    }

                    @Override
                    public void onComplete(Context context, boolean background, int err) {
                        // stop, release or an error may have moved the state while the download
                        // ran; the result is then dropped.
                        if (mCurrentState != STATE_PREPARING) {
                            return;
                        }
                        // Both the download and the load must give 0; either failing ends
                        // preparing with the same plugin error as a failed load above.
                        if (err == 0 && plugin.loadPlugin() == 0) {
                            sendMsg(105, INFO_PLAYER_PLUGIN_DOWNLOAD_SUCCESS, INFO_EXTRA_EMPTY);
                            schedule();
                        } else {
                            failPrepare(ERROR_PLAYER_PLUGIN_LOAD_FAILED, ERROR_EXTRA_UNKNOW);
                        }
                    }

                    @Override
                    public void onCancel(Context context) {
                        if (mCurrentState == STATE_PREPARING) {
                            failPrepare(ERROR_PLAYER_PLUGIN_LOAD_FAILED, ERROR_EXTRA_UNKNOW);
                        }
                    }
                });
                // Without this return schedule would run before the plugin exists.
                return;
            }
        }
        schedule();
    }

    /**
     * Asks the scheduler where the current source plays from; QHVCPlayerScheduleCallback takes the answer.
     */
    final void schedule() {
        QHVCSdkConfig config = QHVCSdk.getInstance().getConfig();
        // The scheduleUrl option wins, then the SDK config's url, then an empty string when there
        // is no config.
        String scheduleUrl = !TextUtils.isEmpty(mScheduleUrl) ? mScheduleUrl : (config != null ? config.getScheduleUrl() : "");
        // Uses the current mRid and mSn, so a later call after a switch schedules the version now
        // playing.
        Schedule.schedule(scheduleUrl, mSessionId, mRid, getUserId(), mSn, new QHVCPlayerScheduleCallback(this));
    }

    /**
     * The state turns to ERROR before message 106 is posted, so its handling already sees the
     * error; replay posts the same message when opening fails.
     */
    private void failPrepare(int what, int extra) {
        setCurState(STATE_ERROR);
        sendMsg(106, what, extra);
    }

    /**
     * The user id from the multi-source setDataSource, else the SDK config's, else an empty
     * string.
     */
    private String getUserId() {
        if (!TextUtils.isEmpty(mUserId)) {
            return mUserId;
        }
        QHVCSdkConfig config = QHVCSdk.getInstance().getConfig();
        return config != null && config.getUserId() != null ? config.getUserId() : "";
    }

    // ---- playing ----

    @Override
    public void start() {
        // PLAYING is a no-op and PAUSED only resumes; PREPARED, STOPPED and COMPLETED reopen the
        // native player, which needs a url from an earlier schedule; IDLE, PREPARING and ERROR
        // throw.
        switch (mCurrentState) {
            case STATE_PLAYING:
                return;
            case STATE_PAUSED:
                resumePlay();
                return;
            case STATE_PREPARED:
            case STATE_STOPPED:
            case STATE_COMPLETED:
                if (TextUtils.isEmpty(mPlayUrl)) {
                    throw new IllegalStateException("start before prepared");
                }
                break;
            default:
                throw new IllegalStateException("start in state " + mCurrentState);
        }
        // A completed VOD starts over at 0; otherwise the kept position is used, e.g.
        // seekTo(30000) before start opens at 30 s.
        int seekTo = mCurrentState == STATE_COMPLETED ? 0 : mSeekTo;
        isPlayComplete = false;
        // Only VOD with P2P enabled takes this path, without forcing P2P; the helper hands back
        // the source url itself when the P2P task fails.
        if (mUseP2P && mP2PServerHelper != null && isVod()) {
            // P2P answers with the url to open; QHVCPlayerP2PReplayCallback opens it
            mP2PServerHelper.createTask(mPlayUrl, false, new QHVCPlayerP2PReplayCallback(this, seekTo));
            return;
        }
        replay(seekTo);
    }

    /**
     * Opens the native player on mPlayUrl at seekTo (ms) and starts it.
     */
    final void replay(int seekTo) {
        // Nothing opens after release (handler null) or in the error state, and no message is sent
        // then.
        if (mCurrentState == STATE_ERROR || mEventHandler == null) {
            return;
        }
        int handle;
        mPlayerLock.lock();
        try {
            // The earlier native player is closed before the new one opens, under the same lock,
            // so no other thread can call into the closed one.
            if (mPlayerControl != null) {
                mPlayerControl.close(0);
                mPlayerControl = null;
            }
            PlayerControl control = new PlayerControl();
            control.setUid(getUserId());
            control.setCid(mRid);
            control.setSN(mSn);
            control.setSid(mSessionId);
            // mHwDecode is already false when a hardware decoder failed earlier in the process,
            // see setDecoderMode.
            control.setDecoderMode(mHwDecode ? LIVECLOUD_HARD_DECODE_MODE : LIVECLOUD_SOFT_DECODE_MODE);
            // Returns the new native handle, or 0 when the url cannot be opened.
            handle = control.openHls(mPlayUrl, mPlayType, seekTo, mSeekAccurate, mRenderMode);
            PlayerLogger.d(TAG, "open hls handle = " + handle + ", url=" + mPlayUrl + ", seekto=" + seekTo);
            if (handle != 0) {
                // Settings, callback and handle are all set before startLive, so the first reports
                // already pass the handle check in onPlayerMsgHandle.
                setPlayerControlConfig(control, handle, mSessionId);
                control.setCallback(mPlayerCallback);
                mPlayerControl = control;
                mPlayerId = handle;
                // While rendering is disabled the native player starts with no surface;
                // disableRender(false) attaches it later.
                if (mSurfaceRead != null && !mInBackground) {
                    JPlayer.setSurface("replay", handle, mSurfaceRead);
                }
                // startLive runs inside the lock, so no stop can close the control between opening
                // and starting it.
                control.startLive();
            }
        } finally {
            mPlayerLock.unlock();
        }
        // Failure is reported outside the lock: state ERROR, then message 106 with the open-url
        // extra.
        if (handle == 0) {
            mPlayerId = 0;
            setCurState(STATE_ERROR);
            sendMsg(106, ERROR_START_PLAY_FAILED, ERROR_EXTRA_PLAY_OPEN_URL_FAILED);
            return;
        }
        // Recorded for getMediaInformation and the media info of the stats session.
        mMediaInfoMap.put(KEY_MEDIA_INFO_REAL_URL_STRING, mPlayUrl);
        setCurState(STATE_PLAYING);
        applyScreenOn();
        initTimer();
        // Live sources arm the one-minute stats message again; removing it first keeps at most one
        // pending.
        if (!isVod()) {
            removeHandlerMsg(200);
            sendMsgDelayed(200, STATS_LIVE_INTERVAL);
        }
        // Volume polling (message 107) restarts for the new native player when a listener with a
        // positive interval is set.
        if (mListenerInfo.onAudioVolumeListener != null && mListenerInfo.onAudioVolumePeriod > 0) {
            removeHandlerMsg(107);
            sendMsg(107);
        }
        if (isResolutionAdapt) {
            startResolutionAdaptCheck();
        }
    }

    /**
     * Gives a newly opened native player this player's settings: the cloud player settings, mute
     * and playback rate.
     */
    public void setPlayerControlConfig(PlayerControl control, int handle, String sid) {
        if (control == null) {
            return;
        }
        PlayerLogger.d(TAG, "player config. handle=" + handle + " sid=" + sid);
        // The cloud config JSON is parsed again on every open, so a changed config reaches the
        // next native player.
        control.playerSetting(PlayerSettings.fromJsonStr(CloudControlManager.getInstance().getConfigJson()));
        // Muted when asked or when setVolume took the level to 0.
        control.setMute(mMute || mVolume <= 0f);
        if (!isDefaultPlayBackRate(mPlayBackRate)) {
            control.setPlayBackRate(mPlayBackRate);
        }
    }

    /**
     * Handles one native player message on the event handler's thread. Messages of a native
     * player that has since been closed are dropped.
     */
    final void onPlayerMsgHandle(int handle, int command, long para1, long para2, int user) {
        // After a switch mPlayerId holds the new handle and after stop it is 0, so late messages
        // of a closed native player are dropped.
        if (handle != mPlayerId || mPlayerId == 0) {
            PlayerLogger.v(TAG, "drop msg of handle " + handle + " command=" + command);
            return;
        }
        PlayerLogger.v(TAG, "[handle]: " + handle + " command=" + command + " para1=" + para1 + " para2=" + para2 + " user=" + user);
        switch (command) {
            case JPLAYER_MSG_VIDEO_IS_READY:
                // VOD reports open success, live reports live start; a HEVC stream adds an H265
                // info.
                mListenerInfo.onInfoSafeCall(isVod() ? INFO_PLAYER_OPEN_SUCCESS : INFO_LIVE_PLAY_START, INFO_EXTRA_EMPTY);
                if (mIsHevc) {
                    mListenerInfo.onInfoSafeCall(INFO_PLAY_H265, INFO_EXTRA_H265_START_PLAY);
                }
                break;
            case JPLAYER_MSG_AUDIO_IS_READY:
                // Mute and playback rate are applied again once audio is ready, by the same rule
                // as setPlayerControlConfig.
                mPlayerLock.lock();
                try {
                    if (mPlayerControl != null) {
                        mPlayerControl.setMute(mMute || mVolume <= 0f);
                        if (!isDefaultPlayBackRate(mPlayBackRate)) {
                            mPlayerControl.setPlayBackRate(mPlayBackRate);
                        }
                    }
                } finally {
                    mPlayerLock.unlock();
                }
                break;
            case JPLAYER_MSG_VIDEO_SIZE:
                // The size is kept as strings in mMediaInfoMap, for the stats session and
                // getMediaInformation.
                mMediaInfoMap.put(KEY_MEDIA_INFO_VIDEO_WIDTH_INT, String.valueOf(para1));
                mMediaInfoMap.put(KEY_MEDIA_INFO_VIDEO_HEIGHT_INT, String.valueOf(para2));
                mListenerInfo.onVideoSizeChangedSafeCall((int) para1, (int) para2);
                break;
            case JPLAYER_MSG_RENDER_FIRST_FRAME:
                // with an EGL surface the first frame is reported when it reaches the surface
                if (mSurfaceTextureEGLSurface == null) {
                    reportPlayStart();
                    mListenerInfo.onInfoSafeCall(INFO_DEVICE_RENDER_FIRST_FRAME, INFO_EXTRA_EMPTY);
                }
                break;
            case JPLAYER_MSG_BUFFERING:
                // user 1 means buffering: the first report starts an event, later ones give
                // progress para1 / para2 in percent, capped at 100 (300 of 1000 gives 30); any
                // other user value ends a started event.
                if (user == 1) {
                    if (!mBuffering) {
                        mBuffering = true;
                        // Each buffering event adds one to the session's buffering counter.
                        statsCount("buffering");
                        mListenerInfo.onBufferingEventStartSafeCall();
                    } else if (para1 > 0 && para2 > 0) {
                        mListenerInfo.onBufferingEventProgressSafeCall((int) Math.min(100, 100 * para1 / para2));
                    }
                } else if (mBuffering) {
                    mBuffering = false;
                    mListenerInfo.onBufferingEventStopSafeCall();
                }
                break;
            case JPLAYER_MSG_SEEK_COMPLETE:
                mIsSeek = false;
                mListenerInfo.onSeekCompleteSafeCall();
                break;
            case JPLAYER_MSG_PLAY_END:
                // Only VOD completes, and only once until start or seekTo clears isPlayComplete.
                if (isVod() && !isPlayComplete) {
                    isPlayComplete = true;
                    setCurState(STATE_COMPLETED);
                    mListenerInfo.onCompletionSafeCall();
                }
                break;
            case JPLAYER_MSG_HW_DECODER_IS_NOT_SUPPORT:
                // The static flag makes setDecoderMode pick software decoding for every later
                // player in the process; the posted task restarts this one.
                mHwDecodeFailed = true;
                postMsg(new QHVCPlayerSoftDecodeRestartTask(this));
                break;
            case JPLAYER_MSG_H265_NOT_SUPPORT:
                mListenerInfo.onInfoSafeCall(INFO_PLAY_H265, INFO_EXTRA_H265_PLAY_FAILED);
                mFailedHevcplayback = true;
                // Both tasks go to the same handler in order, so the reschedule below runs after
                // QHVCPlayerStopH265Task and acts only if the state is STOPPED by then.
                postMsg(new QHVCPlayerStopH265Task(this));
                postMsg(new Runnable() {
                    @Override
                    public void run() {
                        // schedule again; QHVCPlayerScheduleCallback starts the new address at once
                        if (mCurrentState == STATE_STOPPED) {
                            // The stats session restarts under the same session id.
                            setCurState(STATE_PREPARING);
                            statsSessionStart(mSessionId);
                            schedule();
                        }
                    }
                });
                break;
            // Native error codes map to listener errors: -1001 and -1000 an open failure, -931 and
            // -930 a connect failure, -800 an unsupported format, and -989, -987 and -975 a start
            // failure with an unknown extra.
            case -1001:
            case -1000:
            case -989:
            case -987:
            case -975:
            case -931:
            case -930:
            case -800: {
                int what;
                int extra;
                if (command == -1001 || command == -1000) {
                    what = ERROR_FILE_NOT_OPEN;
                    extra = ERROR_EXTRA_PLAY_OPEN_URL_FAILED;
                } else if (command == -931 || command == -930) {
                    what = ERROR_START_PLAY_FAILED;
                    extra = ERROR_EXTRA_PLAY_CONNECT_FAILED;
                } else if (command == -800) {
                    what = ERROR_FORMATNOTSUPPORT;
                    extra = ERROR_EXTRA_FORMAT_NOT_SUPPORT;
                } else {
                    what = ERROR_START_PLAY_FAILED;
                    extra = ERROR_EXTRA_UNKNOW;
                }
                // The state is ERROR before the listener runs; stop is needed before this source
                // can be prepared again.
                setCurState(STATE_ERROR);
                mListenerInfo.onErrorSafeCall(what, extra);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void pause() {
        // Only a playing player pauses; in any other state the call does nothing.
        if (mCurrentState != STATE_PLAYING) {
            return;
        }
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                mPlayerControl.pause(0);
            }
        } finally {
            mPlayerLock.unlock();
        }
        // The state changes after the native call, then the keep-screen-on flag follows it off.
        setCurState(STATE_PAUSED);
        applyScreenOn();
    }

    /**
     * Called by start for a paused player; a no-op in any other state.
     */
    final void resumePlay() {
        if (mCurrentState != STATE_PAUSED) {
            return;
        }
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                mPlayerControl.resume(0);
            }
        } finally {
            mPlayerLock.unlock();
        }
        setCurState(STATE_PLAYING);
        applyScreenOn();
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public void seekTo(int msec) {
        seekTo(msec, mSeekAccurate);
    }

    /**
     * Seeks a VOD source; before it plays, the position is kept for start.
     */
    @Override
    public void seekTo(int msec, boolean isAccurate) {
        // Live sources cannot seek; the call is ignored.
        if (!isVod()) {
            return;
        }
        // Before the native player runs, the position is kept for start instead, clamped at 0:
        // seekTo(-500) keeps 0.
        if (mPlayerControl == null || (mCurrentState != STATE_PLAYING && mCurrentState != STATE_PAUSED && mCurrentState != STATE_COMPLETED)) {
            mSeekTo = Math.max(0, msec);
            return;
        }
        // mIsSeek stays true until the native seek-complete message or stop.
        mIsSeek = true;
        // Seeking after completion returns to PLAYING so the end can be reported again.
        if (mCurrentState == STATE_COMPLETED) {
            isPlayComplete = false;
            setCurState(STATE_PLAYING);
        }
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                mPlayerControl.seek(Math.max(0, msec), isAccurate);
            }
        } finally {
            mPlayerLock.unlock();
        }
    }

    @Override
    public void stop() {
        // Nothing to stop before prepareAsync or right after a stop, which also keeps the stats
        // session from closing twice in a row.
        if (mCurrentState == STATE_STOPPED || mCurrentState == STATE_IDLE) {
            return;
        }
        // hw is sent as 1 only when hardware decoding was chosen and no hardware decoder failed in
        // this process.
        statsSessionStop(mSessionId, isPlayComplete, mHwDecode && !mHwDecodeFailed, mMediaInfoMap, mStatsMap, mAverageBitrate, mAverageFps);
        stop(0);
    }

    /**
     * Closes the native player; the source stays, so start (or prepareAsync) plays it again.
     */
    @Override
    public void stop(int stopType) {
        // Cancels the timer, every pending delayed check (107 to 110 and 200) and any resolution
        // switch before the native player closes.
        unInitTimer();
        removeHandlerMsg(107);
        removeHandlerMsg(108);
        removeHandlerMsg(109);
        removeHandlerMsg(110);
        removeHandlerMsg(200);
        switchResolutionStopInternal(-100);
        if (isRecording) {
            stopRecorder();
        }
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                mPlayerControl.close(stopType);
                mPlayerControl = null;
            }
        } finally {
            mPlayerLock.unlock();
        }
        // The P2P task is cancelled by sn, for VOD with P2P enabled.
        if (mP2PServerHelper != null && mUseP2P && isVod()) {
            mP2PServerHelper.cancelTask(mSn, new QHVCPlayerStopP2PCancelCallback(this));
        }
        mPlayerId = 0;
        mBuffering = false;
        mIsSeek = false;
        // STOPPED unless it is an error with no source left; a failed player that still has a
        // source becomes STOPPED and can be prepared again.
        if (mCurrentState != STATE_ERROR || mSource != null) {
            setCurState(STATE_STOPPED);
        }
        applyScreenOn();
    }

    @Override
    public void release() {
        // A null handler means release already ran; a second call does nothing.
        if (mEventHandler == null) {
            return;
        }
        // stop runs while the handler is still set, so its removeHandlerMsg calls reach the queue.
        stop();
        if (mResolutionMgr != null) {
            mResolutionMgr.destory(-100);
        }
        QHVCPlayer$EventHandler handler = mEventHandler;
        // The field is nulled before the queue is cleared, so anything posted from other threads
        // meanwhile is dropped by postMsg and the send methods instead of queued.
        mEventHandler = null;
        handler.removeCallbacksAndMessages(null);
        if (mSurfaceTextureEGLSurface != null) {
            mSurfaceTextureEGLSurface.release();
            mSurfaceTextureEGLSurface = null;
        }
        if (mSurfaceRead != null) {
            mSurfaceRead.release();
            mSurfaceRead = null;
        }
        mCurrentDisplay = null;
        mListenerInfo.onPreparedListener = null;
        mListenerInfo.onErrorListener = null;
        mListenerInfo.onInfoListener = null;
        mListenerInfo.onSeekCompleteListener = null;
        mListenerInfo.onCompletionListener = null;
        mListenerInfo.onVideoSizeChangedListener = null;
        mListenerInfo.onBufferingUpdateListener = null;
        mListenerInfo.onBufferingEventListener = null;
        mListenerInfo.onProgressChangeListener = null;
        mListenerInfo.onAudioPCMListener = null;
        mListenerInfo.onAudioVolumeListener = null;
        mListenerInfo.onPlayerNetStatsListener = null;
        mSource = null;
        // The final state is ERROR with no source, which stop keeps and setDataSource rejects.
        setCurState(STATE_ERROR);
    }

    /**
     * Only logs and stores; listener calls and keep-screen-on are left to the callers.
     */
    final void setCurState(int state) {
        PlayerLogger.d(TAG, "state " + mCurrentState + " -> " + state);
        mCurrentState = state;
    }

    final boolean isVod() {
        return mPlayType == PLAYTYPE_VOD;
    }

    final int getHandle() {
        return mPlayerId;
    }

    @Override
    public int getPlayerId() {
        return mPlayerId;
    }

    /**
     * Position in ms; before the player runs, the position start will use.
     */
    @Override
    public int getCurrentPosition() {
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                // getPosition packs two ints: the position in ms in the high 32 bits and the
                // duration in the low 32; at 5000 ms of 60000 the value is 5000 << 32 | 60000, and
                // >> 32 gives 5000.
                return (int) (mPlayerControl.getPosition() >> 32);
            }
        } finally {
            mPlayerLock.unlock();
        }
        // Without a native player this is the position start will open at.
        return mSeekTo;
    }

    @Override
    public int getDuration() {
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                // The int cast keeps the low 32 bits, the duration; 0 without a native player.
                return (int) mPlayerControl.getPosition();
            }
        } finally {
            mPlayerLock.unlock();
        }
        return 0;
    }

    final int getAudioInfo(AudioInfo audioInfo) {
        mPlayerLock.lock();
        try {
            // The native result, or -1 when no native player is open.
            return mPlayerControl != null ? mPlayerControl.getAudioInfo(audioInfo) : -1;
        } finally {
            mPlayerLock.unlock();
        }
    }

    @Override
    public Map<String, Object> getMediaInformation() {
        Map<String, Object> info = new HashMap<>();
        String width = mMediaInfoMap.get(KEY_MEDIA_INFO_VIDEO_WIDTH_INT);
        String height = mMediaInfoMap.get(KEY_MEDIA_INFO_VIDEO_HEIGHT_INT);
        // Width and height appear only once both are known from a video-size message.
        if (width != null && height != null) {
            info.put(KEY_MEDIA_INFO_VIDEO_WIDTH_INT, Integer.valueOf(width));
            info.put(KEY_MEDIA_INFO_VIDEO_HEIGHT_INT, Integer.valueOf(height));
        }
        // Duration is read live and is 0 when no native player is open; bitrate and fps are this
        // session's running averages.
        info.put(KEY_MEDIA_INFO_VIDEO_DURATION_INT, getDuration());
        info.put(KEY_MEDIA_INFO_BITRATE_INT, mAverageBitrate);
        info.put(KEY_MEDIA_INFO_VIDEO_FPS_INT, mAverageFps);
        if (mPlayUrl != null) {
            info.put(KEY_MEDIA_INFO_REAL_URL_STRING, mPlayUrl);
        }
        return info;
    }

    // ---- audio ----

    @Override
    public void setMute(boolean mute) {
        // Stored first so replay and the audio-ready message apply it to a later native player
        // too.
        mMute = mute;
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                mPlayerControl.setMute(mute || mVolume <= 0f);
            }
        } finally {
            mPlayerLock.unlock();
        }
    }

    @Override
    public boolean isMute() {
        return mMute;
    }

    /**
     * 0 silences the player, any other level plays it; the native player has no level control.
     */
    @Override
    public void setVolume(float level) {
        // Clamped to 0..1: 1.5 becomes 1 and -0.2 becomes 0; setMute then applies the stored mute
        // again with the new level.
        mVolume = Math.max(0f, Math.min(1f, level));
        setMute(mMute);
    }

    @Override
    public float getVolume() {
        return mVolume;
    }

    @Override
    public void setPlayBackRate(float rate) {
        // Zero or negative rates throw; the stored rate is applied to every later native player
        // whenever it is not 1.
        if (rate <= 0f) {
            throw new IllegalArgumentException("rate " + rate);
        }
        mPlayBackRate = rate;
        mPlayerLock.lock();
        try {
            if (mPlayerControl != null) {
                mPlayerControl.setPlayBackRate(rate);
            }
        } finally {
            mPlayerLock.unlock();
        }
    }

    @Override
    public int addToGroup(int groupId) {
        mGroupId = groupId;
        return 0;
    }

    // ---- display ----

    @Override
    public void setDisplay(ILiveCloudDisplay display) {
        mCurrentDisplay = display;
        // Only a QHVCTextureView whose surface is ready has it passed on here; keep-screen-on is
        // applied to the new display in any case.
        if (display instanceof QHVCTextureView) {
            QHVCTextureView view = (QHVCTextureView) display;
            if (view.isAvailable()) {
                setSurface("setDisplay", view.getSurfaceTexture());
            }
        }
        applyScreenOn();
    }

    /**
     * Draws into surface through an EGL surface (render filters, snapshots and recording work on
     * it); null stops drawing.
     */
    @Override
    public void setSurface(String from, SurfaceTexture surface) {
        PlayerLogger.d(TAG, "setSurface. " + from + " " + surface);
        // A null surface releases the EGL surface; the next non-null one makes a new one.
        if (surface == null) {
            if (mSurfaceTextureEGLSurface != null) {
                mSurfaceTextureEGLSurface.release();
                mSurfaceTextureEGLSurface = null;
            }
            return;
        }
        // The EGL surface is made once and reused, later calls only change where it draws;
        // mSurfaceRenderListener is read only here, so one set later takes effect on the next EGL
        // surface.
        if (mSurfaceTextureEGLSurface == null) {
            SurfaceTextureEGLSurface eglSurface = new SurfaceTextureEGLSurface();
            eglSurface.init(new QHVCPlayerSurfaceTextureListener(this, from), mSurfaceRenderListener);
            // Filter values set before the surface existed are applied to it now.
            if (mFilterValues != null) {
                eglSurface.setFilterValues(mFilterValues[0], mFilterValues[1], mFilterValues[2]);
            }
            mSurfaceTextureEGLSurface = eglSurface;
        }
        mSurfaceTextureEGLSurface.setSurface(surface);
    }

    @Override
    public void setSurfaceRenderListener(IQHVCPlayerAdvanced.SurfaceRenderListener surfaceRenderListener) {
        mSurfaceRenderListener = surfaceRenderListener;
    }

    @Override
    public int setSurfaceViewport(int x, int y, int width, int height) {
        // -1 when there is no EGL surface yet, 0 otherwise.
        if (mSurfaceTextureEGLSurface == null) {
            return -1;
        }
        mSurfaceTextureEGLSurface.setSurfaceViewport(x, y, width, height);
        return 0;
    }

    @Override
    public void setFilterValues(float brightness, float contrast, float saturation) {
        // Kept so an EGL surface made later gets the same values.
        mFilterValues = new float[]{brightness, contrast, saturation};
        if (mSurfaceTextureEGLSurface != null) {
            mSurfaceTextureEGLSurface.setFilterValues(brightness, contrast, saturation);
        }
    }

    @Override
    public int getRenderMode() {
        return mRenderMode;
    }

    @Override
    public int getPropertyRotate() {
        return 0;
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mScreenOn = screenOn;
        applyScreenOn();
    }

    private void applyScreenOn() {
        // The screen stays on only when asked and while playing, and only for a display that is a
        // View.
        if (mCurrentDisplay instanceof View) {
            ((View) mCurrentDisplay).setKeepScreenOn(mScreenOn && mCurrentState == STATE_PLAYING);
        }
    }

    /**
     * Stops (true) or resumes drawing frames, e.g. while the app is in the background.
     */
    @Override
    public void disableRender(boolean disableRender) {
        // Stored even with no native player open; replay and switchResolutionDo read it to leave
        // the surface off.
        mInBackground = disableRender;
        if (mPlayerId != 0) {
            // Detaches the native surface when disabling, and attaches mSurfaceRead again when
            // enabling.
            JPlayer.setSurface("disableRender", mPlayerId, disableRender ? null : mSurfaceRead);
        }
    }

    /**
     * The view's transform, or null when it has none.
     */
    final Matrix getTransformMatrix(View view) {
        if (view instanceof TextureView) {
            Matrix matrix = ((TextureView) view).getTransform(null);
            // The identity transform counts as none.
            return matrix.isIdentity() ? null : matrix;
        }
        return null;
    }

    @Override
    public int getDecoderMode() {
        return mDecodeMode;
    }

    final void setDecoderMode(int mode) {
        // Any mode other than hard decoding is soft, and hard is used only if no hardware decoder
        // failed in this process: 11 after a failure keeps mDecodeMode 11, which getDecoderMode
        // reports, but mHwDecode false.
        mDecodeMode = mode == LIVECLOUD_HARD_DECODE_MODE ? LIVECLOUD_HARD_DECODE_MODE : LIVECLOUD_SOFT_DECODE_MODE;
        mHwDecode = mDecodeMode == LIVECLOUD_HARD_DECODE_MODE && !mHwDecodeFailed;
    }

    @Override
    public boolean isSystemMediaPlayer() {
        return false;
    }

    // ---- snapshot ----

    @Override
    public boolean snapshot(final String path) {
        // true means a capture started, not that the file was written: the PNG is written in the
        // listener later, and a write failure is only logged.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return snapshot(new QHVCSnapshotListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                try {
                    OutputStream out = new FileOutputStream(path);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    PlayerLogger.e(TAG, "snapshot save failed: " + e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                PlayerLogger.e(TAG, "snapshot failed: " + errorCode + " " + errorMsg);
            }
        });
    }

    /**
     * The frame comes from the display when it has one, else from the EGL surface (also while
     * rendering is off); false when there is neither.
     */
    @Override
    public boolean snapshot(QHVCSnapshotListener snapshotListener) {
        // Only while playing or paused; a null listener gives false.
        if (snapshotListener == null || mCurrentState != STATE_PLAYING && mCurrentState != STATE_PAUSED) {
            return false;
        }
        // With rendering on and a ready texture view, the view's bitmap is taken at once and
        // handed to the listener through the handler.
        if (!mInBackground && mCurrentDisplay instanceof QHVCTextureView && ((QHVCTextureView) mCurrentDisplay).isAvailable()) {
            Bitmap bitmap = ((QHVCTextureView) mCurrentDisplay).getBitmap();
            if (bitmap != null) {
                postMsg(new QHVCPlayerSnapshotSuccessTask(this, snapshotListener, bitmap));
                return true;
            }
        }
        // Otherwise the EGL surface captures the frame; without one there is nothing to read.
        if (mSurfaceTextureEGLSurface == null) {
            return false;
        }
        // While rendering is off no frames reach the EGL surface, so the capture is posted to
        // snapshotWithSwapSurface.
        if (mInBackground) {
            postMsg(new QHVCPlayerSwapSurfaceSnapshotTask(this, snapshotListener));
        } else {
            mSurfaceTextureEGLSurface.snapshot(new QHVCPlayerEglSnapshotListener(this, snapshotListener));
        }
        return true;
    }

    /**
     * Snapshot while rendering is off: frames are let through to the EGL surface for the one
     * capture, without reporting a new first frame.
     */
    final void snapshotWithSwapSurface(QHVCSnapshotListener snapshotListener) {
        if (mSurfaceTextureEGLSurface == null) {
            snapshotListener.onError(-1, "no render surface");
            return;
        }
        // The flag is set before frames are let through, and every way out (success, error or an
        // exception thrown here) clears it again through endSnapshotSwap.
        mSnapSwithSurface.set(true);
        try {
            if (mPlayerId != 0 && mSurfaceRead != null) {
                JPlayer.setSurface("snapshot", mPlayerId, mSurfaceRead);
            }
            mSurfaceTextureEGLSurface.snapshot(new QHVCPlayerEglSnapshotListener(this, new QHVCSnapshotListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    endSnapshotSwap();
                    snapshotListener.onSuccess(bitmap);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    endSnapshotSwap();
                    snapshotListener.onError(errorCode, errorMsg);
                }
            }));
        } catch (RuntimeException e) {
            // An exception ends the swap before it is rethrown, so the surface is not left
            // attached.
            endSnapshotSwap();
            throw e;
        }
    }

    private void endSnapshotSwap() {
        // Detaches again only if rendering is still off; if disableRender(false) ran meanwhile the
        // surface stays.
        if (mInBackground && mPlayerId != 0) {
            JPlayer.setSurface("snapshot", mPlayerId, null);
        }
        mSnapSwithSurface.set(false);
    }

    // ---- recording ----

    /**
     * Records what is drawn into filePath (hardware encoder); 0 when recording started.
     */
    @Override
    public int startRecorder(String filePath, String format, RecordConfig recordConfig, OnRecordListener onRecordListener) {
        // -1 when already recording, with no path, without an EGL surface to record from, or when
        // not playing.
        if (isRecording || TextUtils.isEmpty(filePath) || mSurfaceTextureEGLSurface == null || !isPlaying()) {
            return -1;
        }
        // A null config records with RecordConfig's defaults.
        RecordConfig config = recordConfig != null ? recordConfig : new RecordConfig();
        mOnRecordListener = onRecordListener;
        mUseHdRedord = true;
        QHVCRecorderSDK recorder = new QHVCRecorderSDK();
        recorder.setSurfaceTextureListener(new QHVCPlayerRecordSurfaceListener(this));
        int ret = recorder.startRecord(filePath, config.getWidth(), config.getHeight(), config.getBitrate(), config.getFps(),
                new QHVCPlayerRecordResultCallback(this, new File(filePath)));
        // A failed start returns the recorder's code and leaves isRecording false, while the
        // listener is already stored.
        if (ret != 0) {
            PlayerLogger.i(TAG, "start record failed. ret=" + ret);
            return ret;
        }
        mRecorder = recorder;
        isRecording = true;
        return 0;
    }

    @Override
    public int stopRecorder() {
        if (!isRecording || mRecorder == null) {
            return -1;
        }
        // The flag is cleared before the recorder stops, so a second call returns -1 at once.
        isRecording = false;
        int ret = mRecorder.stopRecord();
        mRecorder = null;
        // The EGL surface stops drawing into the recorder's surface.
        if (mSurfaceTextureEGLSurface != null) {
            mSurfaceTextureEGLSurface.setRecordSurface(null);
        }
        return ret;
    }

    final void pauseRecord() {
        if (mRecorder != null) {
            mRecorder.pauseRecord();
        }
    }

    final void resumerRecord() {
        if (mRecorder != null) {
            mRecorder.resumeRecord();
        }
    }

    // ---- resolution switch ----

    @Override
    public void switchResolution(int index, QHVCSwitchResolutionListener listener) {
        switchResolutionImpl(index, listener, false, false);
    }

    /**
     * Opens mSource[index] in a second player and moves to it once it reaches the position this
     * player will be at.
     */
    final void switchResolutionImpl(int index, QHVCSwitchResolutionListener listener, boolean isAdapt, boolean fast) {
        // A bad index, or the index already playing, is reported at once with -2 through the
        // listener on the caller's thread.
        if (mSource == null || index < 0 || index >= mSource.length || index == mSourceIndex) {
            if (listener != null) {
                listener.onError(-2, "invalid index " + index);
            }
            return;
        }
        // Only while playing and with no switch under way (switch status 0); otherwise -3.
        if (!isPlaying() || (mResolutionMgr != null && mResolutionMgr.getSwitchStatus() != 0)) {
            if (listener != null) {
                listener.onError(-3, "can't switch now");
            }
            return;
        }
        // The listener is kept for the whole switch; switchResolutionDo and switchResolutionError
        // call it later.
        switchResolutionListener = listener;
        if (listener != null) {
            listener.onPrepare();
        }
        // VOD aims 2000 ms past the current position (at 30000 ms the target is 32000), or at the
        // position itself when fast; live uses 0.
        int switchPos = isVod() ? getCurrentPosition() + (fast ? 0 : 2000) : 0;
        if (mUseP2P && mP2PServerHelper != null && isVod()) {
            // With P2P the new source first goes through a P2P task, whose callback is given what
            // switchResolutionStart needs.
            mP2PServerHelper.createTask(mSource[index], false, new QHVCPlayerSwitchResolutionP2PCallback(this, index, listener, switchPos, SWITCH_TIMEOUT));
        } else {
            switchResolutionStart(index, listener, switchPos, SWITCH_TIMEOUT, mSource[index]);
        }
    }

    final void switchResolutionStart(int index, QHVCSwitchResolutionListener listener, int switchPos, long timeout, String url) {
        // Made at the first switch and kept; release destroys its state.
        if (mResolutionMgr == null) {
            mResolutionMgr = new QHVCResolutionMgr();
        }
        mSwitchIndex = index;
        // The rid of the target version, or the current rid when mRids is shorter.
        String rid = mRids != null && index < mRids.length ? mRids[index] : mRid;
        // The second player gets the same cloud settings and playback rate as this one.
        mResolutionMgr.switchResolution(mContext, this, QHVCSdk.getInstance().getConfig(), rid, mSessionId,
                PlayerSettings.fromJsonStr(CloudControlManager.getInstance().getConfigJson()), 0, url, switchPos,
                new QHVCPlayerResolutionSwitchListener(this), isResolutionAdapt, timeout, mPlayBackRate);
    }

    /**
     * Message 110: the second player takes over.
     */
    final void switchResolutionDo() {
        if (mResolutionMgr == null) {
            return;
        }
        QHVCResolutionMgr.SecondPlayerInfo second = mResolutionMgr.getSecondPlayer();
        // A second player without control or handle ends the switch as an error.
        if (second.control == null || second.playerId == 0) {
            switchResolutionError(-1, "second player gone");
            return;
        }
        mResolutionMgr.updateStatus(6);
        PlayerControl first;
        mPlayerLock.lock();
        // The swap is made under the lock: the second control gets this player's callback and
        // becomes mPlayerControl, and its handle becomes mPlayerId, so its messages pass
        // onPlayerMsgHandle and the first player's are dropped from here on.
        try {
            first = mPlayerControl;
            second.control.setCallback(mPlayerCallback);
            mPlayerControl = second.control;
            mPlayerId = second.playerId;
            if (mSurfaceRead != null && !mInBackground) {
                JPlayer.setSurface("switch", mPlayerId, mSurfaceRead);
            }
            second.control.setMute(mMute || mVolume <= 0f);
            // resume starts the second player, muted by the same rule as this one.
            second.control.resume(0);
        } finally {
            mPlayerLock.unlock();
        }
        // The old session ends as not complete, since playback goes on in the new one.
        statsSessionStop(mSessionId, false, mHwDecode && !mHwDecodeFailed, mMediaInfoMap, mStatsMap, mAverageBitrate, mAverageFps);
        if (mUseP2P && mP2PServerHelper != null && isVod()) {
            // P2P is cancelled for the old sn, which is why this runs before mSn changes below.
            mP2PServerHelper.cancelTask(mSn, new QHVCPlayerSwitchCancelP2PCallback(this));
        }
        // From here the stats session, source index, sn, rid and url are the second player's.
        mSessionId = second.sessionId;
        mSourceIndex = mSwitchIndex;
        mSn = mSource[mSourceIndex];
        mRid = mRids != null && mSourceIndex < mRids.length ? mRids[mSourceIndex] : mRid;
        mPlayUrl = second.url;
        mIsPrevSwitchFailed = false;
        mResolutionMgr.updateStatus(7);
        // the second player is now this player's: the manager lets go of it without closing it
        mResolutionMgr.resetValue();
        // The first native player is closed later through the handler, outside the lock.
        postMsg(new QHVCPlayerCloseFirstPlayerTask(this, first));
        QHVCSwitchResolutionListener listener = switchResolutionListener;
        if (listener != null) {
            listener.onSuccess(mSourceIndex, mPlayUrl);
        }
    }

    final void switchResolutionError(final int code, final String msg) {
        // Kept in mIsPrevSwitchFailed until a successful switch clears it.
        mIsPrevSwitchFailed = true;
        if (mResolutionMgr != null) {
            // The manager is torn down and the listener called through the handler, not from
            // inside the caller.
            postMsg(new QHVCPlayerDestroyResolutionMgrTask(this, code));
        }
        final QHVCSwitchResolutionListener listener = switchResolutionListener;
        if (listener != null) {
            postMsg(new Runnable() {
                @Override
                public void run() {
                    listener.onError(code, msg);
                }
            });
        }
    }

    @Override
    public int switchResolutionStop(String reason) {
        PlayerLogger.d(TAG, "switch resolution stop: " + reason);
        return switchResolutionStopInternal(-100);
    }

    final int switchResolutionStopInternal(int reason) {
        // A pending take-over (message 110) is removed first, so it cannot run on a manager being
        // destroyed.
        removeHandlerMsg(110);
        // -1 when no switch was ever started or none is under way.
        if (mResolutionMgr == null || mResolutionMgr.isUnStart()) {
            return -1;
        }
        mResolutionMgr.destory(reason);
        return 0;
    }

    @Override
    public int setResolutionAdapt(boolean enable, QHVCSwitchResolutionListener listener) {
        // Adaptive switching needs at least two sources; disabling always works.
        if (enable && (mSource == null || mSource.length < 2)) {
            return -1;
        }
        isResolutionAdapt = enable;
        // Replaces the listener of any manual switch still under way.
        switchResolutionListener = listener;
        if (enable) {
            if (isPlaying()) {
                startResolutionAdaptCheck();
            }
        } else {
            removeHandlerMsg(108);
            removeHandlerMsg(109);
        }
        return 0;
    }

    private void startResolutionAdaptCheck() {
        mIsSwitchFastCheck = true;
        mLastIndexSwitchTryCount = 0;
        // Earlier checks are removed first so only one of each is pending: 109 after 1 s, 108
        // after 3 s.
        removeHandlerMsg(108);
        removeHandlerMsg(109);
        sendMsgDelayed(108, 3000L);
        sendMsgDelayed(109, 1000L);
    }

    // ---- P2P ----

    @Override
    public void enableP2P(boolean enable) {
        mUseP2P = enable;
        // Enabling keeps an existing helper; disabling drops it, so stop and switches then skip
        // P2P.
        if (enable && mP2PServerHelper == null) {
            mP2PServerHelper = new P2PServerHelper();
        } else if (!enable) {
            mP2PServerHelper = null;
        }
    }

    // ---- listeners ----

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mListenerInfo.onPreparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mListenerInfo.onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mListenerInfo.onInfoListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mListenerInfo.onSeekCompleteListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mListenerInfo.onCompletionListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mListenerInfo.onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mListenerInfo.onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnBufferingEventListener(OnBufferingEventListener listener) {
        mListenerInfo.onBufferingEventListener = listener;
    }

    @Override
    public void setOnProgressChangeListener(onProgressChangeListener listener) {
        mListenerInfo.onProgressChangeListener = listener;
    }

    @Override
    public void setOnAudioVolumeListener(OnAudioVolumeListener listener, long interval) {
        // The interval is kept in ms and polling (message 107) restarts at once when playing; a
        // null listener or an interval of 0 or less only stops it.
        mListenerInfo.onAudioVolumeListener = listener;
        mListenerInfo.onAudioVolumePeriod = interval;
        removeHandlerMsg(107);
        if (listener != null && interval > 0 && isPlaying()) {
            sendMsg(107);
        }
    }

    @Override
    public void setOnPlayerNetStatsListener(OnPlayerNetStatsListener listener) {
        mListenerInfo.onPlayerNetStatsListener = listener;
    }

    @Override
    public void setOnAudioPCMListener(OnAudioPCMListener listener) {
        mListenerInfo.onAudioPCMListener = listener;
    }

    // ---- event handler ----

    final void postMsg(Runnable runnable) {
        // Every send reads the handler once into a local; after release all sends are no-ops.
        QHVCPlayer$EventHandler handler = mEventHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    final void sendMsg(int what) {
        QHVCPlayer$EventHandler handler = mEventHandler;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    final void sendMsg(int what, int arg1, int arg2) {
        QHVCPlayer$EventHandler handler = mEventHandler;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, arg1, arg2));
        }
    }

    final void sendMsgDelayed(int what, long delayMillis) {
        QHVCPlayer$EventHandler handler = mEventHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    final void removeHandlerMsg(int what) {
        QHVCPlayer$EventHandler handler = mEventHandler;
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    // ---- progress timer (VOD) ----

    private synchronized void initTimer() {
        // One daemon timer per play, ticking each second after 1 s; a second initTimer while it
        // runs does nothing, and unInitTimer in stop cancels it.
        if (mTimer == null) {
            mTimer = new Timer("QHVCPlayer-progress", true);
            mTimer.schedule(new QHVCPlayerProgressTimerTask(this), 1000L, 1000L);
        }
    }

    final synchronized void unInitTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    // ---- stats ----

    final void statsSessionStart(String sid) {
        Map<String, String> params = new HashMap<>();
        // The session records the SDK and native versions, decode mode and play type, plus user,
        // rid, network type and sn.
        params.put("module", "player");
        params.put("sdk_ver", getVersion());
        params.put("so_ver", getNativeVersion());
        params.put("hw", mHwDecode ? "1" : "0");
        params.put("play_type", isVod() ? "vod" : "live");
        Stats.sessionStart(sid, getUserId(), mRid, NetUtil.getNetworkTypeName(mContext), mSn, params);
        // Counters and averages are reset under the same lock the native report thread uses.
        synchronized (mStatsMap) {
            mStatsMap.clear();
            mStatSamples = 0;
            mAverageBitrate = 0;
            mAverageFps = 0;
        }
        // Start of the first-frame time sent by reportPlayStart.
        mStatBeginTick = System.currentTimeMillis();
    }

    final void statsCount(String key) {
        synchronized (mStatsMap) {
            Object count = mStatsMap.get(key);
            // Counts per key: the first call stores 1, the next makes it 2.
            mStatsMap.put(key, count instanceof Integer ? (Integer) count + 1 : 1);
        }
    }

    /**
     * The first frame is on screen: reports how long it took from prepareAsync.
     */
    final void reportPlayStart() {
        // Milliseconds from statsSessionStart to this call, sent with mReturnProto
        // percent-encoded; a null one is sent as an empty value.
        long firstFrame = System.currentTimeMillis() - mStatBeginTick;
        Stats.notifyCommonStat(mSessionId, "start", 0, 0, "&ff_time=" + firstFrame + "&proto=" + UrlSafeEncode.encode(mReturnProto));
    }

    /**
     * Message 200, every minute while live: what was played in the last minute.
     */
    final void statsLiveFixedTime() {
        // Reports only while playing; paused or stopped minutes send nothing.
        if (mCurrentState != STATE_PLAYING) {
            return;
        }
        long cache;
        mPlayerLock.lock();
        try {
            // The native cache length, or -1 when no native player is open.
            cache = mPlayerControl != null ? mPlayerControl.getCacheDuration() : -1;
        } finally {
            mPlayerLock.unlock();
        }
        Stats.notifyCommonStat(mSessionId, "live", 60, 0, "&bitrate=" + mAverageBitrate + "&fps=" + mAverageFps + "&cache=" + cache);
    }
}
