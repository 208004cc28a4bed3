/*
 * Prepares a second player for a resolution switch. It opens the new stream on its own
 * PlayerControl at the requested position and waits for the video-ready message. It then mutes and
 * pauses that player and hands it to the caller through OnSwitchListener. Native player messages
 * arrive on the PlayerCallback, are posted to a dedicated HandlerThread and are dispatched there
 * to onMyPlayerMsgHandle, while a delayed timeout message races the video-ready event. mRunFlag
 * settles that race and destory moves it to -1 so neither side reports afterwards. Where both
 * locks are held, mMyPlayerLock is always taken before mMyHandlerLock.
 */
package com.qihoo.videocloud.resolution;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.qihoo.livecloud.config.PlayerSettings;
import com.qihoo.livecloud.play.PlayerControl;
import com.qihoo.livecloud.play.callback.PlayerCallback;
import com.qihoo.livecloud.sdk.QHVCSdkConfig;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.MD5;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.videocloud.QHVCPlayer;
import com.qihoo.videocloud.QHVCPlayer$PlayerMsg;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class QHVCResolutionMgr {
    /**
     * Runs on mMyHandlerThread's looper, so native notifications and the open timeout are
     * processed one at a time, off the thread that delivers the native callbacks.
     */
    class MyEventHandler extends Handler {
        public MyEventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NATIVE_PLAYER_NOTIFY: {
                    // A notification without a payload is dropped rather than dispatched.
                    if (msg.obj == null) {
                        break;
                    }
                    if (msg.obj instanceof QHVCPlayer$PlayerMsg) {
                        QHVCPlayer$PlayerMsg playerMsg = (QHVCPlayer$PlayerMsg) msg.obj;
                        onMyPlayerMsgHandle(playerMsg.handle, playerMsg.command, playerMsg.para1, playerMsg.para2, playerMsg.user);
                    }
                }
                break;
                case MSG_NATIVE_PLAYER_TIMEOUT:  // 播放器打开超时
                {
                    // Clears any remaining timeout messages under the handler lock, then releases
                    // that lock before openPlayerTimeout takes mMyPlayerLock, so the
                    // player-then-handler lock order is never inverted.
                    mMyHandlerLock.lock();
                    try {
                        if (mMyEventHandler != null) {
                            mMyEventHandler.removeMessages(MSG_NATIVE_PLAYER_TIMEOUT);
                        }
                    } finally {
                        mMyHandlerLock.unlock();
                    }

                    openPlayerTimeout();
                }
                break;
            }
        }
    }

    /**
     * onPlayerOpened receives the second player's handle, its control, the position it paused at
     * and its url. Codes passed to onError by this class are -2 for bad input, openHls failure or
     * an exception, -7 for the open timeout and -8 for a native player error message.
     */
    public interface OnSwitchListener {

        void onPlayerOpened(int handle, PlayerControl control, int pausePosition, String url);

        void onError(int errCode, String errMsg);
    }

    /**
     * Snapshot of the second player's state, built by getSecondPlayer for the caller that takes
     * over the new stream.
     */
    public static class SecondPlayerInfo {
        public int playerId;
        public PlayerControl control;
        public int position;
        public String url;
        public String sessionId;

        public SecondPlayerInfo(int playerId, PlayerControl control, int position, String url, String sid) {
            this.playerId = playerId;
            this.control = control;
            this.position = position;
            this.url = url;
            this.sessionId = sid;
        }
    }

    private static final String TAG = "QHVCResolutionMgr";

    /**
     * Indexed by mStatus. This class itself sets 0, 1, 2, 3, 4 and 9, the last being the value
     * destory uses to mark a release in progress.
     */
    private static final String[] STATUS_STR = new String[]{"switch-invalid", "switch-prepare", "switch-playerCreated", "switch-playerOpening", "switch-playerOpened", "switch-waitingSwitch", "switch-switching", "switch-switchSuccess", "switch-switchFailed", "switch-release"};

    /**
     * Delay in milliseconds for the timeout message, which is posted once when the handler thread
     * is created.
     */
    private static final int PLAYER_OPEN_TIMEOUT_TICK = 30 * 1000;
    private static final int MSG_NATIVE_PLAYER_NOTIFY = 100;
    private static final int MSG_NATIVE_PLAYER_TIMEOUT = 101;

    private QHVCResolutionMgr.OnSwitchListener mListener;
    private volatile int mStatus = 0;
    private Context mContext;
    private String mUrl;
    private int mSeekTo;
    private float mPlayBackRate = 1.f;
    private HandlerThread mMyHandlerThread;
    QHVCResolutionMgr.MyEventHandler mMyEventHandler;
    Lock mMyHandlerLock = new ReentrantLock();
    private PlayerControl mMyPlayerCtrl;
    private int mMyPlayerId;
    private Lock mMyPlayerLock = new ReentrantLock();
    private String mNewSessionId;
    /**
     * 0 means waiting for the open result, 1 means video-ready or the timeout has already been
     * reported, and -1 means destroyed. Only a 0 lets either report go through.
     */
    private volatile int mRunFlag = 0;
    /**
     * Guards against a repeated video-ready message. It is set before any lock is taken and
     * cleared only by resetValue.
     */
    private volatile boolean mIsReceiveVideoIsReady = false;
    private QHVCSdkConfig mSdkConfig;
    /**
     * Not cleared by resetValue, so successive switches on one instance get increasing session
     * suffixes.
     */
    private int mSwitchCount = 0;
    /**
     * Position reported by the video-ready message, at which the second player was paused.
     */
    private int mSecondPausePosition;
    private volatile boolean mIsResolutionAdapt = false;

    private PlayerCallback mMyPlayerCallback = new PlayerCallback() {
        @Override
        public void onMessage(int handle, int command, int para0, int para1, int para2, long para3, long para4) {

        }

        @Override
        public void onUpdateStatus(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9) {

        }

        @Override
        public void onUpdateGPPlayState(int handle, long write_bytes, long output_fps, long output_kbitrate) {

        }

        // Called by the native player. Holding mMyHandlerLock stops unInitHandler from quitting
        // and nulling the handler between the null check and the send. Once the handler has been
        // torn down, messages are only logged and dropped.
        @Override
        public void onPlayerMsg(int handle, int command, long para1, long para2, int user) {
            mMyHandlerLock.lock();
            try {
                if (mMyEventHandler != null) {
                    Message msg = mMyEventHandler.obtainMessage(MSG_NATIVE_PLAYER_NOTIFY, new QHVCPlayer$PlayerMsg(handle, command, para1, para2, user));
                    msg.sendToTarget();
                } else {
                    PlayerLogger.d(TAG, "handler is null. filter msg. handle=" + handle + " command=" + command + " para1=" + para1 + " para2=" + para2 + " user=" + user);
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            } finally {
                mMyHandlerLock.unlock();
            }
        }

        @Override
        public void onUserDefineData(int handle, byte[] bytes, int len) {

        }
    };

    /**
     * Validates input, then creates and configures a fresh PlayerControl with a derived session id
     * and starts a stats session. It opens the url at seekTo and registers the control with the
     * main player. It installs the callback, arms the timeout and starts playback, advancing
     * mStatus through 1, 2 and 3. Every failure path calls onError and then destory, which nulls
     * the listener.
     */
    public void switchResolution(Context context, final QHVCPlayer player, final QHVCSdkConfig config, final String cid, String oldSid, final PlayerSettings settings, int action, final String url, int seekTo, QHVCResolutionMgr.OnSwitchListener listener, boolean isAdapt, long timeout, float speed) {
        Logger.i(TAG, "switch resolution. switch position: " + seekTo + " newUrl: " + url + " " + Thread.currentThread().getName());

        if (context == null || config == null || TextUtils.isEmpty(cid) || TextUtils.isEmpty(url)) {
            PlayerLogger.e(TAG, "switch resolution input param invalid!");
            // While status is still 0 this destory only sets mRunFlag to -1 and returns early.
            destory(-2);
            if (listener != null) {
                listener.onError(-2, "input param invalid");
            }
            return;
        }

        updateStatus(1);

        mContext = context;
        mUrl = url;
        mSeekTo = seekTo;
        mPlayBackRate = speed;
        mListener = listener;
        mIsResolutionAdapt = isAdapt;
        mSdkConfig = config;
        mMyPlayerCtrl = new PlayerControl();
        PlayerLogger.d(TAG, "switch resolution. create player: " + mMyPlayerCtrl);
        mMyPlayerCtrl.setUid(config.getUserId());
        mMyPlayerCtrl.setCid(cid);
        mMyPlayerCtrl.setSN(url);
        // Derived from the old session so statistics for the switched stream can be tied back to
        // it.
        mNewSessionId = getResolutionNewSessionId(oldSid);
        mMyPlayerCtrl.setSid(mNewSessionId);

        try {
            Map<String, String> params = new HashMap();
            params.put("module", "player");
            params.put("sdk_ver", QHVCPlayer.getVersion());
            params.put("so_ver", QHVCPlayer.getNativeVersion());
            Stats.sessionStart(mNewSessionId, config.getUserId(), cid, config.getNetworkType(), url, params);

            // 切换时拉流、解码参数不变
            int hd = mMyPlayerCtrl.openHls(mUrl, 1, mSeekTo, true, 1);
            PlayerLogger.d(TAG, "open hls handle = " + hd + ", seekto=" + mSeekTo);
            // A zero handle means the open failed, so the switch is aborted with swi_er -8.
            if (hd != 0) {
                updateStatus(2);
                player.setPlayerControlConfig(mMyPlayerCtrl, hd, mNewSessionId);
            } else {
                if (listener != null) {
                    listener.onError(-2, "openHls failed.");
                }
                destory(-8);
                return;
            }

            mMyPlayerId = hd;
            mMyPlayerCtrl.playerSetting(settings);
            mMyPlayerCtrl.setCallback(mMyPlayerCallback);

            // The handler thread and timeout are set up before startLive. Messages the started
            // player sends then have a queue to land in, and the timeout counts from the start.
            initHandler(timeout);
            mMyPlayerCtrl.startLive();
            updateStatus(3);
            PlayerLogger.d(TAG, "second player startLive.");
        } catch (Exception e) {
            PlayerLogger.e(TAG, "exception: " + e.getMessage());
            if (listener != null) {
                listener.onError(-2, e == null ? "" : e.getMessage());
            }
            destory(-100);
        }
    }

    /**
     * Idempotent: a second call, or a call while idle, sees status 0 or 9 and does nothing beyond
     * forcing mRunFlag to -1. Setting the flag first stops a queued video-ready or timeout from
     * reporting after teardown.
     */
    public void destory(int code) {
        mMyPlayerLock.lock();
        try {
            mRunFlag = -1;
            if (QHVCResolutionMgr.this.mStatus == 0 || QHVCResolutionMgr.this.mStatus == 9) {
                return;
            }

            PlayerLogger.d(TAG, "reset value with close player.");
            // Status 9 is set before the close so that a re-entrant destory during the release
            // returns immediately.
            updateStatus(9);

            if (mMyPlayerCtrl != null) {
                PlayerLogger.d(TAG, "release resource. player close: " + mMyPlayerCtrl);
                if (!TextUtils.isEmpty(mNewSessionId)) {
                    Map<String, Object> extParams = new HashMap<>();
                    extParams.put("swi_er", code);
                    PlayerControl playerControl = mMyPlayerCtrl;
                    boolean hwDecoder = true;
                    // The stats report records hardware decoding only when getUseHwDecoder returns
                    // exactly 1.
                    if (playerControl.getUseHwDecoder() != 1) {
                        hwDecoder = false;
                    }
                    // Closes the stats session opened in switchResolution and records the teardown
                    // reason under swi_er, for example -8 after a failed openHls.
                    QHVCPlayer.statsSessionStop(mNewSessionId, false, hwDecoder, new HashMap<String, String>(), extParams, 0, 0);
                }
                mMyPlayerCtrl.close(0);
                mMyPlayerCtrl = null;
            }

            resetValue();
        } finally {
            mMyPlayerLock.unlock();
        }
    }

    /**
     * Also reached from destory while mMyPlayerLock is held, which works because the lock is
     * reentrant. mUrl, mNewSessionId and mSwitchCount are left as they are, so getSecondPlayer
     * still reports the last url and session after a reset.
     */
    public void resetValue() {
        PlayerLogger.d(TAG, "reset flag.");

        // Stopping the handler first means no further native messages or timeout can be dispatched
        // while the fields are cleared.
        unInitHandler();
        mMyPlayerLock.lock();
        try {
            mListener = null;
            mMyPlayerCtrl = null;
            mMyPlayerId = 0;
            mIsReceiveVideoIsReady = false;
            mContext = null;
            mSecondPausePosition = 0;
            updateStatus(0);
            mRunFlag = -1;
        } finally {
            mMyPlayerLock.unlock();
        }
    }

    public synchronized void updateStatus(int status) {
        mStatus = status;
        // Logs the readable label for in-range values and the raw number otherwise.
        PlayerLogger.d(TAG, (mStatus >= 0 && mStatus < STATUS_STR.length) ? STATUS_STR[status] : (status + ""));
    }

    public synchronized int getSwitchStatus() {
        return mStatus;
    }

    public synchronized boolean isUnStart() {
        return mStatus == 0;
    }

    /**
     * Built from live fields, so after resetValue it carries id 0, a null control and position 0.
     */
    public QHVCResolutionMgr.SecondPlayerInfo getSecondPlayer() {
        return new QHVCResolutionMgr.SecondPlayerInfo(mMyPlayerId, mMyPlayerCtrl, mSecondPausePosition, mUrl, mNewSessionId);
    }

    /**
     * With oldSid "abc" the first switch gives "abc__switch_1" and the next gives "abc__switch_2".
     * Without an old sid an MD5 of the current time plus a random int is used.
     */
    private String getResolutionNewSessionId(String oldSid) {
        String result = "";
        if (!TextUtils.isEmpty(oldSid)) {
            mSwitchCount++;
            result = oldSid + "__switch_" + mSwitchCount;
        } else {
            result = MD5.encryptMD5(String.valueOf(System.currentTimeMillis()) + String.valueOf(new Random().nextInt()));
        }

        Logger.d(TAG, "new sid: " + result);
        return result;
    }

    /**
     * Arms the open race by setting mRunFlag to 0 on every call. The thread, the handler and the
     * single timeout message are created only when no thread exists yet.
     */
    private void initHandler(long timeout) {
        mMyHandlerLock.lock();
        try {
            mRunFlag = 0;

            if (mMyHandlerThread == null) {
                PlayerLogger.d(TAG, "init handler thread. for open player.");
                mMyHandlerThread = new HandlerThread("qhvcplayer resolution handler thread");
                mMyHandlerThread.start();
                mMyEventHandler = new QHVCResolutionMgr.MyEventHandler(mMyHandlerThread.getLooper());
                mMyEventHandler.sendEmptyMessageDelayed(MSG_NATIVE_PLAYER_TIMEOUT, PLAYER_OPEN_TIMEOUT_TICK);
            }
        } finally {
            mMyHandlerLock.unlock();
        }
    }

    /**
     * Drops every pending message, including the timeout, before quitting the looper, then clears
     * both references so onPlayerMsg starts discarding notifications.
     */
    private void unInitHandler() {
        mMyHandlerLock.lock();
        try {
            if (mMyEventHandler != null) {
                mMyEventHandler.removeCallbacksAndMessages(null);
                Looper looper = mMyEventHandler.getLooper();
                if (looper != null) {
                    looper.quit();
                }
            }
            mMyHandlerThread = null;
            mMyEventHandler = null;
        } catch (Exception e) {
            PlayerLogger.d(TAG, "uninit handler." + e.getMessage());
        } finally {
            mMyHandlerLock.unlock();
        }
    }

    /**
     * Reports the timeout only if the video-ready message has not already claimed mRunFlag. After
     * firing, the flag stays at 1, so a late video-ready is ignored.
     */
    final void openPlayerTimeout() {
        PlayerLogger.d(TAG, "open player timeout! ");
        mMyPlayerLock.lock();
        try {
            if (mRunFlag == 0) {
                mRunFlag = 1;
                PlayerLogger.d(TAG, "open player timeout! do");

                if (mListener != null) {
                    mListener.onError(-7, "playerId: " + mMyPlayerId + " open timeout!");
                }
            }
        } finally {
            mMyPlayerLock.unlock();
        }
    }

    /**
     * Runs on the handler thread. It maps native command codes to switch progress: video ready,
     * audio ready, a set of fatal errors and buffering updates. Anything else is ignored.
     */
    final void onMyPlayerMsgHandle(int handle, int command, long para1, long para2, int user) {

        PlayerLogger.v(TAG, "[handle]: " + handle + " command=" + command + " para1=" + para1 + " para2=" + para2 + " user=" + user);
        switch (command) {
            case -999: {
                PlayerLogger.v(TAG, "handle: " + handle + " JPLAYER_MSG_VIDEO_IS_READY. para1: " + para1);
                // Video Is Ready, Player Open Success
                if (!mIsReceiveVideoIsReady) {
                    // Marked before locking so that duplicate video-ready messages skip the block
                    // even if this one loses to the timeout.
                    mIsReceiveVideoIsReady = true;
                    mMyPlayerLock.lock();
                    try {
                        // Claims the race against openPlayerTimeout. The pending timeout message
                        // is cancelled while mMyPlayerLock is still held, keeping the lock order.
                        if (mRunFlag == 0) {
                            mRunFlag = 1;

                            mMyHandlerLock.lock();
                            try {
                                if (mMyEventHandler != null) {
                                    mMyEventHandler.removeMessages(MSG_NATIVE_PLAYER_TIMEOUT);
                                }
                            } finally {
                                mMyHandlerLock.unlock();
                            }

                            // The position reported with video-ready is kept so the caller can
                            // resume the new stream from where it was paused.
                            mSecondPausePosition = (int) para1;

                            if (mMyPlayerCtrl != null) {
                                // Muted and paused so the second player neither plays sound nor
                                // advances until the caller switches over to it.
                                mMyPlayerCtrl.setMute(true);
                                mMyPlayerCtrl.pause(-1);
                            }

                            updateStatus(4);

                            if (mListener != null) {
                                PlayerLogger.e(TAG, "video is ready. playerId: " + mMyPlayerId + " url: " + mUrl);
                                mListener.onPlayerOpened(mMyPlayerId, mMyPlayerCtrl, mSecondPausePosition, mUrl);
                            }
                        }
                    } finally {
                        mMyPlayerLock.unlock();
                    }
                }
            }
            break;
            case -992: {
                // Muting again here covers audio that becomes ready before video-ready has paused
                // the player.
                PlayerLogger.v(TAG, "[handle]: " + handle + " JPLAYER_MSG_AUDIO_IS_READY.");
                mMyPlayerLock.lock();
                try {
                    if (mMyPlayerCtrl != null) {
                        mMyPlayerCtrl.setMute(true);
                    }

                    // 判断 播放倍速 为 1 时进行跳过设置
                    if (mMyPlayerCtrl != null && !QHVCPlayer.isDefaultPlayBackRate(mPlayBackRate)) {
                        PlayerLogger.d(TAG, "second player. receive audio is ready, set playback rate: " + mPlayBackRate);
                        mMyPlayerCtrl.setPlayBackRate(mPlayBackRate);
                    }
                } finally {
                    mMyPlayerLock.unlock();
                }
            }
            break;
            // Each of these native codes is treated as fatal for the switch and reported as -8
            // with the raw parameters in the message. No teardown happens here, so the listener is
            // expected to call destory.
            case -1001:
            case -1000:
            case -989:
            case -987:
            case -975:
            case -931:
            case -930:
            case -800: {
                PlayerLogger.d(TAG, "handle: " + handle + " command: " + command + " para1: " + para1 + " para2: " + para2 + " user: " + user);

                mMyPlayerLock.lock();
                try {
                if (mListener != null) {
                    mListener.onError(-8, "handle: " + handle + " command: " + command + " para1: " + para1 + " para2: " + para2 + " user: " + user);
                }

                if (mContext != null) {
                    new Handler(mContext.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                } finally {
                    mMyPlayerLock.unlock();
                }
            }
            break;
            case -996: {
                mMyPlayerLock.lock();
                try {
                    // Only buffering state is tracked. The status of the switch is not changed by
                    // these messages.
                    replayStatusUpdate(handle, command, para1, para2, user);
                } finally {
                    mMyPlayerLock.unlock();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Buffering state, read and written only by replayStatusUpdate on the handler thread.
     */
    private boolean mBufferingUpdate = false;
    private long mBufferingStartTick = 0;

    /**
     * user 1 starts buffering, and later user-1 messages log progress until a user-0 message ends
     * it. The end is logged with the elapsed milliseconds. A user-0 message while not buffering
     * does nothing.
     */
    private void replayStatusUpdate(int handle, int command, long para1, long para2, int user) {
        if (user == 1 && mBufferingUpdate) {
            int progress = 0;
            if (para2 > 0 && para1 > 0) {
                // Integer percentage of para1 over para2, for example 30 of 120 gives 25. It stays
                // 0 unless both are positive, and the log caps it at 100.
                progress = (int) (100 * para1 / para2);
            }
            PlayerLogger.v(TAG, "handle: " + handle + " progress: " + (progress <= 100 ? progress : 100));
        } else {
            if (user == 1) {
                mBufferingUpdate = true;
                PlayerLogger.d(TAG, "handle: " + handle + " onBufferingUpdate Buffer.START");
                mBufferingStartTick = System.currentTimeMillis();
            }

            if (user == 0 && mBufferingUpdate) {
                mBufferingUpdate = false;
                PlayerLogger.d(TAG, "handle: " + handle + " onBufferingUpdate Buffer.STOP use tick: " + (System.currentTimeMillis() - mBufferingStartTick));
            }
        }
    }
}
