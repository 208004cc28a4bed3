/*
 * Adapts Android's MediaPlayer to the IQHVCPlayerAdvanced interface for VOD playback only,
 * tracking its own copy of the MediaPlayer state machine in mPlayerState. Each control method
 * first checks that state to skip calls invalid in the current state, then calls MediaPlayer under
 * mMediaPlayerLock. The expected order is setDataSource (IDLE to INITIALIZED), prepareAsync
 * (PREPARING, installs callbacks), the prepared callback (PREPARED), start (STARTED, starts a
 * one-second timer and a main-looper EventHandler), then release. The callbacks and the timer
 * reach the caller's listeners tagged with getPlayerId(). Below API 17 the timer also simulates
 * the rendering-start event. Advanced features only log, return -1, false or null, or throw.
 */
package com.qihoo.videocloud;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Looper;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Surface;

import com.qihoo.livecloud.play.RecordConfig;
import com.qihoo.livecloud.play.callback.ILiveCloudDisplay;
import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.videocloud.view.QHVCTextureView;

import java.io.IOException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

final class MediaPlayerWrapper implements IQHVCPlayerAdvanced {

    /**
     * Indexed by the STATE_* values, so the order must stay in step with the constants 0 to 9.
     */
    private static final String[] PLAYER_STATES = {
            "IDLE",
            "INITIALIZED",
            "PREPARING",
            "PREPARED",
            "STARTED",
            "PAUSED",
            "STOPPED",
            "PLAYBACK_COMPLETED",
            "END",
            "ERROR"
    };

    /**
     * MediaPlayer does not expose its state, so these mirror it and the wrapper updates
     * mPlayerState after each successful call or callback.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_PREPARING = 2;
    private static final int STATE_PREPARED = 3;
    private static final int STATE_STARTED = 4;
    private static final int STATE_PAUSED = 5;
    private static final int STATE_STOPPED = 6;
    private static final int STATE_PLAYBACK_COMPLETED = 7;
    private static final int STATE_END = 8;
    private static final int STATE_ERROR = 9;

    private static final String TAG = "MediaPlayerWrapper";

    /**
     * These codes must match the literal cases in MediaPlayerWrapper$EventHandler.handleMessage.
     */
    private static final int MSG_SIMULATE__MEDIA_INFO_VIDEO_RENDERING_START = 1000;
    private static final int MSG_QUERY_PLAYING_POSITION = 1001;
    /**
     * Delay in milliseconds between position polls.
     */
    private static final int CONSTANT_MSG_QUERY_PLAYING_POSITION_DELAY = 200;
    private static final int MSG_PROGRESS_CHANGE = 1002;

    /**
     * Set to null only by release(), after which every method treats the wrapper as having no
     * player.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Guards mMediaPlayer and calls on it. It is reentrant because seekTo calls start() while
     * already holding it.
     */
    private final ReentrantLock mMediaPlayerLock;
    @SuppressWarnings("WeakerAccess")
    MediaPlayerWrapper$EventHandler mHandler;
    /**
     * True from a successful prepareAsync until the prepared callback finishes; the callback does
     * its work only while it is set.
     */
    boolean mPreparing;
    private int mPlayerState;
    boolean mMute;
    private float mVolume;
    private int mPlayerId;
    String mPlayerStateStr;

    /**
     * Start position in ms from the "position" option, applied by seekTo in the prepared callback
     * when positive.
     */
    int mSeekToInitValue;
    /**
     * Set by start(); isPaused needs it to tell a paused player from one never started.
     */
    private boolean mPlayedAtLeastOnce;

    private int mRenderMode;

    /**
     * SurfaceTexture the current mSurface wraps, so setSurface can reuse the Surface when the same
     * texture comes back.
     */
    private SurfaceTexture mSurfaceTextCache;
    private Surface mSurface;

    final ReentrantLock mHandlerLock;

    /**
     * Built together on the first start(); startTimer uses their nullness to avoid making a second
     * timer.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Set once the simulated rendering start has been posted; it stops both polling and reposting.
     */
    boolean mNotifyVideoRenderingMsg;
    /**
     * Set when a delayed position query is queued, so later timer ticks do not queue another.
     */
    private boolean mQueryPlayingPosition;
    volatile boolean mReceiveRenderMsg;
    /**
     * Starts true so the first rendering start reports onBufferingStop even when no
     * BUFFERING_START came before it.
     */
    volatile boolean mVideoBuffering;

    private IQHVCPlayerAdvanced.OnPlayerNetStatsListener mOnPlayerNetStatsListener;
    private IQHVCPlayerAdvanced.OnAudioPCMListener mOnAudioPCMListener;
    OnPreparedListener mOnPreparedListener;
    OnSeekCompleteListener mOnSeekCompleteListener;
    OnCompletionListener mOnCompletionListener;
    OnErrorListener mOnErrorListener;
    OnInfoListener mOnInfoListener;
    OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    OnBufferingUpdateListener mOnBufferingUpdateListener;
    OnBufferingEventListener mOnBufferingEventListener;
    IQHVCPlayer.onProgressChangeListener mOnProgressChangeListener;

    /**
     * Sets every field to the defaults that release() later restores, then creates the MediaPlayer
     * under its lock.
     */
    protected MediaPlayerWrapper() {
        mMediaPlayerLock = new ReentrantLock();
        mPreparing = false;
        mPlayerState = STATE_IDLE;
        mPlayerStateStr = PLAYER_STATES[STATE_IDLE];
        mMute = false;
        mVolume = 1.0f;
        mPlayerId = 0;

        mSeekToInitValue = 0;
        mPlayedAtLeastOnce = false;

        mRenderMode = 0;

        mSurfaceTextCache = null;
        mSurface = null;

        mHandlerLock = new ReentrantLock();

        mQueryPlayingPosition = false;
        mNotifyVideoRenderingMsg = false;
        mReceiveRenderMsg = false;
        mVideoBuffering = true;

        mMediaPlayerLock.lock();
        try {
            PlayerLogger.i(TAG, "MediaPlayerWrapper construction");
            mMediaPlayer = new MediaPlayer();
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    @Override
    public void setSurfaceRenderListener(IQHVCPlayerAdvanced.SurfaceRenderListener surfaceRenderListener) {
        PlayerLogger.w(TAG, "setSurfaceRenderListener not support.");
    }

    @Override
    public void setOnAudioVolumeListener(OnAudioVolumeListener onAudioVolumeListener, long interval) {
        PlayerLogger.w(TAG, "setOnAudioVolumeListener not support.");
    }

    /**
     * Wraps the texture in a Surface and hands it to MediaPlayer. Passing the same texture twice
     * reuses the existing Surface, while a different one releases the old Surface first.
     */
    @Override
    public void setSurface(String schemeObj, SurfaceTexture surface) {
        PlayerLogger.d(TAG, "setSurface. " + schemeObj + " " + surface);
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                if (surface != null) {
                    // A new texture invalidates the cached Surface, which is released before a new
                    // one is built below.
                    if (mSurfaceTextCache != surface) {
                        mSurfaceTextCache = surface;

                        if (mSurface != null) {
                            mSurface.release();
                            mSurface = null;
                        }
                    }

                    if (mSurface == null) {
                        mSurface = new Surface(surface);
                    }
                    mMediaPlayer.setSurface(mSurface);
                } else {
                    // A null texture detaches output but keeps the cached Surface, so passing the
                    // same texture again reuses it.
                    mMediaPlayer.setSurface(null);
                }
            }
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    @Override
    public int setSurfaceViewport(int x, int y, int width, int height) {
        PlayerLogger.w(TAG, "setSurfaceViewport not support. " + x + " " + y + " " + width + " " + height);
        return -1;
    }

    @Override
    public int getRenderMode() {
        return mRenderMode;
    }

    @Override
    public boolean isSystemMediaPlayer() {
        return true;
    }

    @Override
    public int getPropertyRotate() {
        return 0;
    }

    @Override
    public void enableP2P(boolean enable) {
        PlayerLogger.w(TAG, "enableP2P not support.");
    }

    @Override
    public void setFilterValues(float value, float extra, float resS) {
        PlayerLogger.w(TAG, "setFilterValues not support. " + value + " " + extra + " " + resS);
    }

    @Override
    public void setOnPlayerNetStatsListener(IQHVCPlayerAdvanced.OnPlayerNetStatsListener onPlayerNetStatsListener) {
        PlayerLogger.w(TAG, "setOnPlayerNetStatsListener not support.");
        this.mOnPlayerNetStatsListener = onPlayerNetStatsListener;
    }

    @Override
    public void setOnAudioPCMListener(IQHVCPlayerAdvanced.OnAudioPCMListener onAudioPCMListener) {
        PlayerLogger.w(TAG, "setOnAudioPCMListener not support.");
        this.mOnAudioPCMListener = onAudioPCMListener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.mOnPreparedListener = onPreparedListener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener) {
        this.mOnSeekCompleteListener = onSeekCompleteListener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.mOnErrorListener = onErrorListener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.mOnCompletionListener = onCompletionListener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener onInfoListener) {
        this.mOnInfoListener = onInfoListener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        this.mOnVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        this.mOnBufferingUpdateListener = onBufferingUpdateListener;
    }

    @Override
    public void setOnBufferingEventListener(OnBufferingEventListener onBufferingEventListener) {
        this.mOnBufferingEventListener = onBufferingEventListener;
    }

    @Override
    public void setOnProgressChangeListener(IQHVCPlayer.onProgressChangeListener onProgressChangeListener) {
        this.mOnProgressChangeListener = onProgressChangeListener;
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public int addToGroup(int param) {
        PlayerLogger.w(TAG, "addToGroup not support.");
        return -1;
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public void setDisplay(ILiveCloudDisplay display) {
        PlayerLogger.d(TAG, "setDisplay.");
        // Only a QHVCTextureView whose texture is available is attached; any other display only
        // logs.
        if (display != null && (display instanceof QHVCTextureView)) {
            final QHVCTextureView v = (QHVCTextureView) display;
            if (v.isAvailable()) {
                setSurface("setDisplay", v.getSurfaceTexture());
            } else {
                PlayerLogger.w(TAG, "textureView not isAvailable.");
            }
        } else {
            PlayerLogger.w(TAG, "display: " + (display == null ? "" : display.toString()));
        }
    }

    @Override
    public boolean snapshot(String path) {
        PlayerLogger.w(TAG, "snapshot not support.");
        return false;
    }

    @Override
    public boolean snapshot(IQHVCPlayerAdvanced.QHVCSnapshotListener QHVCSnapshotListener) {
        return false;
    }

    @Override
    public int getDecoderMode() {
        PlayerLogger.w(TAG, "getDecoderMode");
        return 11;
    }

    @Override
    public void disableRender(boolean disableRender) {
        PlayerLogger.w(TAG, "disableRender not support. " + disableRender);
        // Throws instead of ignoring the call, so callers must not invoke it on this player.
        throw new IllegalStateException("disableRender not support. " + disableRender);
    }

    @Override
    public void seekTo(int msc, boolean isAccurate) {
        PlayerLogger.w(TAG, "seekTo(not support accurate). " + msc + " " + isAccurate);
        // The isAccurate flag is dropped; the plain seek is used.
        seekTo(msc);
    }

    @Override
    public void setPlayBackRate(float rate) {
        PlayerLogger.w(TAG, "setPlayBackRate not support.");
        throw new IllegalStateException("setPlayBackRate not support. " + rate);
    }

    @Override
    public int stopRecorder() {
        PlayerLogger.w(TAG, "stopRecorder not support.");
        return -1;
    }

    @Override
    public int startRecorder(String recordType, String playType, RecordConfig recordConfig, OnRecordListener onRecordListener) {
        PlayerLogger.w(TAG, "startRecorder not support.");
        return -1;
    }

    @Override
    public void switchResolution(int which, IQHVCPlayerAdvanced.QHVCSwitchResolutionListener QHVCSwitchResolutionListener) {
        PlayerLogger.w(TAG, "switchResolution not support.");
    }

    @Override
    public int switchResolutionStop(String param) {
        PlayerLogger.w(TAG, "switchResolutionStop not support.");
        return -1;
    }

    @Override
    public int setResolutionAdapt(boolean enable, IQHVCPlayerAdvanced.QHVCSwitchResolutionListener switchResolutionListener) {
        PlayerLogger.w(TAG, "setResolutionAdapt not support.");
        return -1;
    }

    @Override
    public void setDataSource(int playType, @NonNull String sn, @NonNull String rid) throws IOException {
        setDataSource(playType, sn, rid, null, null);
    }


    @Override
    public void setDataSource(int playType, @NonNull String sn, @NonNull String rid, @Nullable Map<String, Object> options) throws IOException {
        setDataSource(playType, sn, rid, null, options);
    }

    /**
     * Validates the arguments, applies the recognised options to fields, then sets the data source
     * only when the player is IDLE.
     */
    @Override
    public void setDataSource(int playType, @NonNull String sn, @NonNull String rid, @NonNull String authType, @Nullable Map<String, Object> options) throws IOException {
        PlayerLogger.i(TAG, "setDataSource sn=" + sn + " playType=" + playTypeStr(playType));

        // only VOD playback (play type 1) is supported
        if (playType != 1) {
            throw new IllegalArgumentException("playType != IQHVCPlayerAdvanced.PLAYTYPE_VOD");
        }

        // sn is the string later passed to MediaPlayer.setDataSource as the media path.
        if (TextUtils.isEmpty(sn)) {
            throw new IllegalArgumentException("sn is empty!!!");
        }

        // Checked before options are parsed, so a released wrapper throws without changing any
        // field.
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer == null) {
                throw new IllegalStateException("mMediaPlayer == null");
            }
        } finally {
            mMediaPlayerLock.unlock();
        }

        // Only "position" (Integer), "renderMode" (Integer 0 to 2) and "mute" (Boolean) change
        // fields. The other keys only log, and values of the wrong type are skipped; for example,
        // renderMode 3 leaves mRenderMode unchanged.
        if (options != null && (!options.isEmpty())) {
            PlayerLogger.i(TAG, options.toString());
            final Object position = options.get("position");
            if (position != null) {
                if (position instanceof Integer) {
                    if (playType == 1) {
                        mSeekToInitValue = (Integer) position;
                    } else {
                        PlayerLogger.e(TAG, "set data source. option position invalid!");
                    }
                }
            }
            final Object accurate = options.get("positionAccurate");
            if (accurate != null) {
                if (accurate instanceof Boolean) {
                    PlayerLogger.w(TAG, "seekTo accurate not support!");
                }
            }
            final Object schedule = options.get("scheduleUrl");
            if (schedule != null) {
                if (schedule instanceof String) {
                    PlayerLogger.w(TAG, "schedule not support!");
                }
            }
            final Object renderMode = options.get("renderMode");
            if (renderMode != null) {
                if (renderMode instanceof Integer) {
                    final int mode = (Integer) renderMode;
                    if (mode >= 0 && mode <= 2) {
                        mRenderMode = mode;
                    }
                }
            }
            final Object playMode = options.get("playMode");
            if (playMode != null) {
                if (playMode instanceof Integer) {
                    PlayerLogger.w(TAG, "play mode not support!");
                }
            }
            final Object mute = options.get("mute");
            if (mute != null) {
                if (mute instanceof Boolean) {
                    // Stored only here; the prepared callback applies it by setting the volume to
                    // zero.
                    mMute = (Boolean) mute;
                }
            }
            final Object type = options.get("streamType");
            if (type != null) {
                if (type instanceof String) {
                    PlayerLogger.w(TAG, "stream type not support!");
                }
            }
            final Object previewDuration = options.get("previewDuration");
            if (previewDuration != null) {
                if (previewDuration instanceof Integer) {
                    PlayerLogger.w(TAG, "preview duration not support!");
                }
            }
            final Object decodeMode = options.get("decodeMode");
            if (decodeMode != null) {
                if (decodeMode instanceof Integer) {
                    PlayerLogger.w(TAG, "decode mode not support!");
                }
            }
        }

        mMediaPlayerLock.lock();
        try {
            final int state = getPlayerState();
            // Any state but IDLE only logs, so a second setDataSource on the same wrapper is
            // ignored without an exception.
            if (mMediaPlayer != null && state == STATE_IDLE) {
                mMediaPlayer.setDataSource(sn);
                setPlayerState(STATE_INITIALIZED);
            } else {
                PlayerLogger.w(TAG, "do not setDataSource. state: " + mPlayerStateStr);
            }
        } catch (IllegalStateException e) {
            PlayerLogger.w(TAG, e != null ? e.getMessage() : "");
            throw e;
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    /**
     * Validates the parallel arrays and plays only sns[defaultIndex]. For example, with three
     * sources and defaultIndex 1 it uses sns[1], passing userId and clientPlat into the rid and
     * authType slots.
     */
    @Override
    public void setDataSource(int playType,
                              @NonNull String[] rids,
                              @NonNull String[] sns,
                              int defaultIndex,
                              @NonNull String userId,
                              @NonNull String clientPlat,
                              @Nullable Map<String, Object> options) throws IOException {
        if (rids == null || sns == null) {
            throw new IllegalArgumentException("rid or sn is null");
        }
        if (rids.length != sns.length) {
            throw new IllegalArgumentException("rid.length != sn.length");
        }
        if (defaultIndex < 0 || defaultIndex >= sns.length) {
            throw new IllegalArgumentException("defaultIndex < 0 || defaultIndex >= " +
                    "sources.length");
        }
        setDataSource(playType, sns[defaultIndex], userId, clientPlat, options);
    }

    /**
     * After the checks, only INITIALIZED or STOPPED can proceed, since END always comes with a
     * null mMediaPlayer.
     */
    @Override
    public void prepareAsync() {
        PlayerLogger.d(TAG, "prepareAsync.");
        // The state is read before locking, so mMediaPlayer is checked again under the lock.
        final int state = getPlayerState();
        if (mMediaPlayer == null || state == STATE_IDLE
                || state == STATE_PREPARING
                || state == STATE_PREPARED
                || state == STATE_STARTED
                || state == STATE_PAUSED
                || state == STATE_PLAYBACK_COMPLETED
                || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not prepareAsync. state: " + mPlayerStateStr);
            return;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.prepareAsync();
                setPlayerState(STATE_PREPARING);

                // Lets the prepared callback run its work for this preparation.
                mPreparing = true;
            }
        } catch (IllegalStateException e) {
            PlayerLogger.w(TAG, e != null ? e.getMessage() : "");
            throw e;
        } finally {
            mMediaPlayerLock.unlock();
        }

        // Reached only if prepareAsync did not throw; it replaces any callbacks installed by an
        // earlier prepare.
        initListener();
    }

    /**
     * Proceeds only from PREPARED, STARTED, PAUSED or PLAYBACK_COMPLETED.
     */
    @Override
    public void start() {
        PlayerLogger.d(TAG, "start.");
        final int state = getPlayerState();
        if (mMediaPlayer == null || state == STATE_IDLE
                || state == STATE_INITIALIZED
                || state == STATE_PREPARING
                || state == STATE_STOPPED
                || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not start. state: " + mPlayerStateStr);
            return;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                setPlayerState(STATE_STARTED);

                mPlayedAtLeastOnce = true;

                // Builds the timer and handler only on the first start; later starts reuse them.
                startTimer();
            }
        } catch (IllegalStateException e) {
            PlayerLogger.w(TAG, e != null ? e.getMessage() : "");
            throw e;
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    /**
     * Returns false with no player, while PREPARING or in ERROR, or when MediaPlayer throws
     * IllegalStateException, which is logged instead of rethrown.
     */
    @Override
    public boolean isPlaying() {
        boolean playing = false;

        final int state = getPlayerState();
        if (mMediaPlayer == null || state == STATE_PREPARING || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not isPlaying. state: " + mPlayerStateStr);
            return playing;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer == null) {
                return playing;
            }
            playing = mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            PlayerLogger.w(TAG, e.getMessage());
        } finally {
            mMediaPlayerLock.unlock();
        }

        return playing;
    }

    @Override
    public void pause() {
        PlayerLogger.d(TAG, "pause.");
        final int state = getPlayerState();
        if (mMediaPlayer == null || state == STATE_IDLE
                || state == STATE_INITIALIZED
                || state == STATE_PREPARING
                || state == STATE_PREPARED
                || state == STATE_STOPPED
                || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not pause. state: " + mPlayerStateStr);
            return;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                setPlayerState(STATE_PAUSED);
            }
        } catch (IllegalStateException e) {
            PlayerLogger.w(TAG, e != null ? e.getMessage() : "");
            throw e;
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    /**
     * Derived instead of tracked: after start and a pause at 5000 ms it returns true, while a
     * player never started, or one at position 0 or 1, returns false.
     */
    @Override
    public boolean isPaused() {
        PlayerLogger.d(TAG, "isPaused.");
        return !isPlaying() && getCurrentPosition() > 1 && mPlayedAtLeastOnce;
    }

    /**
     * Proceeds only from PREPARED, STARTED, PAUSED or PLAYBACK_COMPLETED.
     */
    @Override
    public void seekTo(int msc) {
        PlayerLogger.d(TAG, "seekTo. " + msc);
        final int state = getPlayerState();
        if (mMediaPlayer == null || state == STATE_IDLE
                || state == STATE_INITIALIZED
                || state == STATE_PREPARING
                || state == STATE_STOPPED
                || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not seekTo. state: " + mPlayerStateStr);
            return;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                PlayerLogger.d(TAG, "do seekTo.");
                mMediaPlayer.seekTo(msc);

                // seeking after playback completed resumes playback
                if (getPlayerState() == STATE_PLAYBACK_COMPLETED) {
                    // start() takes mMediaPlayerLock again, which works because the lock is
                    // reentrant.
                    start();
                }
            }
        } catch (IllegalStateException e) {
            PlayerLogger.w(TAG, e != null ? e.getMessage() : "");
            throw e;
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    /**
     * Returns 0 with no player, while PREPARING or in ERROR, and -1 if MediaPlayer throws.
     */
    @Override
    public int getCurrentPosition() {
        int position = 0;

        final int state = getPlayerState();
        if (mMediaPlayer == null
                || state == STATE_PREPARING
                || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not getCurrentPosition. state: " + mPlayerStateStr);
            return position;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer == null) {
                return position;
            }
            position = mMediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            PlayerLogger.e(TAG, e.getMessage());
            // -1 keeps a failure apart from position 0; the timer task skips a tick when the
            // position is negative.
            position = -1;
        } finally {
            mMediaPlayerLock.unlock();
        }

        return position;
    }

    /**
     * Returns 0 until the player is at least PREPARED; the timer task and EventHandler act only on
     * a positive duration.
     */
    @Override
    public int getDuration() {
        int duration = 0;

        final int state = getPlayerState();
        if (mMediaPlayer == null
                || state == STATE_IDLE
                || state == STATE_INITIALIZED
                || state == STATE_PREPARING
                || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not getDuration. state: " + mPlayerStateStr);
            return duration;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                duration = mMediaPlayer.getDuration();
            }
        } finally {
            mMediaPlayerLock.unlock();
        }

        return duration;
    }

    @Override
    public void stop() {
        // The stop type is only logged.
        stop(0);
    }

    /**
     * Proceeds from PREPARED, STARTED, PAUSED, STOPPED or PLAYBACK_COMPLETED. Afterwards start()
     * refuses STOPPED, so prepareAsync must run again.
     */
    @Override
    public void stop(int stopType) {
        PlayerLogger.d(TAG, "stop. " + stopType);
        final int state = getPlayerState();
        if (mMediaPlayer == null || state == STATE_IDLE
                || state == STATE_INITIALIZED
                || state == STATE_PREPARING
                || state == STATE_ERROR) {
            PlayerLogger.w(TAG, "do not stop. state: " + mPlayerStateStr);
            return;
        }

        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                setPlayerState(STATE_STOPPED);
            }
        } catch (IllegalStateException e) {
            PlayerLogger.w(TAG, e != null ? e.getMessage() : "");
            throw e;
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    /**
     * Frees the MediaPlayer and marks END, stops the timer, drops queued handler messages, then
     * restores constructor defaults. The wrapper can't be reused: setDataSource throws once
     * mMediaPlayer is null.
     */
    @Override
    public void release() {
        PlayerLogger.d(TAG, "release.");
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            setPlayerState(STATE_END);
        } finally {
            mMediaPlayerLock.unlock();
        }

        // The timer goes first so no new tick posts after the handler queue is cleared below.
        stopTimer();

        mHandlerLock.lock();
        try {
            if (mHandler != null) {
                // A null token removes every pending message, so no queued 1000, 1001 or 1002
                // reaches a listener after release.
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
        } finally {
            mHandlerLock.unlock();
        }

        mMute = false;
        mVolume = 1.0f;
        mPlayerId = 0;

        mSeekToInitValue = 0;
        mPlayedAtLeastOnce = false;

        mNotifyVideoRenderingMsg = false;
        mQueryPlayingPosition = false;
        mReceiveRenderMsg = false;
        // Back to true, as in the constructor, so the next first frame reports onBufferingStop.
        mVideoBuffering = true;

        mRenderMode = 0;

        synchronized (this) {
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            mSurfaceTextCache = null;
        }
    }

    /**
     * Mute sets MediaPlayer volume to zero but keeps mVolume. For example, setVolume(0.5f),
     * setMute(true), then setMute(false) plays at 0.5 again.
     */
    @Override
    public void setMute(boolean isMute) {
        PlayerLogger.d(TAG, "setMute. " + isMute);
        final int state = getPlayerState();
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer == null
                    || state == STATE_PREPARING
                    || state == STATE_ERROR) {
                PlayerLogger.w(TAG, "do not setMute. state: " + mPlayerStateStr);
                return;
            }
            mMute = isMute;
            if (isMute) {
                mMediaPlayer.setVolume(0.0f, 0.0f);
            } else {
                mMediaPlayer.setVolume(mVolume, mVolume);
            }
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    @Override
    public boolean isMute() {
        PlayerLogger.d(TAG, "isMute.");
        return mMute;
    }

    /**
     * Stores the level so unmuting and the prepared callback can restore it.
     */
    @Override
    public void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume) {
        PlayerLogger.d(TAG, "setVolume. " + volume);
        mMediaPlayerLock.lock();
        try {
            final int state = getPlayerState();
            if (mMediaPlayer == null || state == STATE_ERROR) {
                PlayerLogger.w(TAG, "do not setVolume. state: " + mPlayerStateStr);
                return;
            }

            mVolume = volume;
            mMediaPlayer.setVolume(volume, volume);
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    @Override
    public float getVolume() {
        PlayerLogger.d(TAG, "getVolume. ");
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer == null) {
                // After release() it reports 0 instead of the stored level.
                return 0.0f;
            }
            return mVolume;
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        PlayerLogger.d(TAG, "setScreenOnWhilePlaying. " + screenOn);
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.setScreenOnWhilePlaying(screenOn);
            }
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    /**
     * Lazily takes the MediaPlayer's hashCode and caches it. It returns 0 when no player exists,
     * and release() resets it to 0.
     */
    @Override
    public int getPlayerId() {
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer != null && mPlayerId == 0) {
                mPlayerId = mMediaPlayer.hashCode();
                PlayerLogger.d(TAG, "getPlayerId. " + mPlayerId);
            }
        } finally {
            mMediaPlayerLock.unlock();
        }

        return mPlayerId;
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public Map<String, Object> getMediaInformation() {
        PlayerLogger.w(TAG, "getMediaInformation not support.");
        return null;
    }

    private String getPlayerStateStr(int state) {
        // An out-of-range state gives an empty name instead of an exception.
        if (state < 0 || state >= PLAYER_STATES.length) {
            return "";
        }
        return PLAYER_STATES[state];
    }

    private String playTypeStr(int playType) {
        // Any value other than 1 is logged as LIVE.
        return playType == 1 ? "VOD" : "LIVE";
    }

    /**
     * Bridges MediaPlayer callbacks to the wrapper's listeners, always passing this wrapper's
     * player id rather than the MediaPlayer.
     */
    private void initListener() {
        // Every callback below forwards to the wrapper's listener, if set, with getPlayerId() in
        // place of the MediaPlayer.
        mMediaPlayerLock.lock();
        try {
            if (mMediaPlayer == null) {
                return;
            }
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    PlayerLogger.d(TAG, "onPrepared:" + player.getDuration() + "|" + player.getCurrentPosition() + "|" + player.isPlaying());
                    // The state is set before the mPreparing check, so PREPARED is recorded even
                    // when the rest is skipped.
                    setPlayerState(STATE_PREPARED);
                    if ((!mPreparing) || player == null) {
                        return;
                    }

                    // Applies mute or volume chosen before preparation, such as the "mute" option.
                    if (mMute) {
                        player.setVolume(0.0f, 0.0f);
                    } else {
                        player.setVolume(mVolume, mVolume);
                    }

                    if (mOnPreparedListener != null) {
                        mOnPreparedListener.onPrepared();
                    }

                    if (mSeekToInitValue > 0) {
                        // Allowed because the state is now PREPARED. mSeekToInitValue is kept
                        // until release, so each later prepare seeks there again.
                        seekTo(mSeekToInitValue);
                    }

                    // Cleared last, so the steps above run once per prepareAsync.
                    mPreparing = false;
                }

            });
            mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer player) {
                    PlayerLogger.i(TAG, "onSeekComplete.");
                    if (mOnSeekCompleteListener != null) {
                        mOnSeekCompleteListener.onSeekComplete(getPlayerId());
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    PlayerLogger.i(TAG, "onCompletion.");
                    // PLAYBACK_COMPLETED lets a later seekTo restart playback through start().
                    setPlayerState(STATE_PLAYBACK_COMPLETED);
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(getPlayerId());
                    }
                }
            });
            mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer player, int what, int extra) {
                    PlayerLogger.d(TAG, "onInfo. what: " + what + " extra: " + extra);

                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            // Marks buffering so a later END or rendering start sends one
                            // onBufferingStop.
                            mVideoBuffering = true;
                            if (mOnBufferingEventListener != null) {
                                mOnBufferingEventListener.onBufferingStart(getPlayerId());
                            }
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            // Only a pending BUFFERING_START produces a stop event, so a repeated
                            // END adds none.
                            if (mVideoBuffering) {
                                mVideoBuffering = false;

                                if (mOnBufferingEventListener != null) {
                                    mOnBufferingEventListener.onBufferingStop(getPlayerId());
                                }
                            }
                            break;
                        // Does the same work as EventHandler's simulated message 1000 and shares
                        // its flags, so whichever comes first sends the events.
                        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            if (mVideoBuffering) {
                                PlayerLogger.i(TAG, "receive MEDIA_INFO_VIDEO_RENDERING_START onBufferingStop");

                                mVideoBuffering = false;

                                if (mOnBufferingEventListener != null) {
                                    mOnBufferingEventListener.onBufferingStop(getPlayerId());
                                }
                            }

                            if (!mReceiveRenderMsg) {
                                mReceiveRenderMsg = true;

                                if (mOnInfoListener != null) {
                                    PlayerLogger.i(TAG, "live first start.");
                                    mOnInfoListener.onInfo(getPlayerId(), 2001, 20001);

                                    PlayerLogger.i(TAG, "device render first frame.");
                                    mOnInfoListener.onInfo(getPlayerId(), 2012, 20001);
                                }
                            }
                            break;
                        default: {
                            // Any other info code is forwarded unchanged.
                            if (mOnInfoListener != null) {
                                mOnInfoListener.onInfo(getPlayerId(), what, extra);
                            }
                        }
                    }

                    // Every info event is reported to MediaPlayer as handled.
                    return true;
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer player, int what, int extra) {
                    PlayerLogger.e(TAG, "onError. what: " + what + " extra: " + extra);
                    // ERROR blocks most control methods. The listener's return value is passed
                    // back, and returning false makes MediaPlayer go on to call the completion
                    // callback.
                    setPlayerState(STATE_ERROR);
                    if (mOnErrorListener != null) {
                        return mOnErrorListener.onError(getPlayerId(), what, extra);
                    }

                    return false;
                }
            });
            mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                    PlayerLogger.i(TAG, "onVideoSizeChanged. " + width + " " + height);
                    if (mOnVideoSizeChangedListener != null) {
                        mOnVideoSizeChangedListener.onVideoSizeChanged(getPlayerId(), width, height);
                    }
                }
            });
            mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer player, int percent) {
                    PlayerLogger.d(TAG, "onBufferingUpdate. percent: " + percent);
                    if (mOnBufferingUpdateListener != null) {
                        mOnBufferingUpdateListener.onBufferingUpdate(getPlayerId(), percent);
                    }
                }
            });
        } finally {
            mMediaPlayerLock.unlock();
        }
    }

    /**
     * Builds the main-looper handler and a timer that runs every 1000 ms starting at once; it does
     * nothing if both already exist.
     */
    private void startTimer() {
        if (mTimer == null || mTimerTask == null) {
            mHandlerLock.lock();
            try {
                mHandler = new MediaPlayerWrapper$EventHandler(MediaPlayerWrapper.this, Looper.getMainLooper());
            } finally {
                mHandlerLock.unlock();
            }

            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread; the getters it calls take mMediaPlayerLock
                    // themselves.
                    if (mHandler == null || !isPlaying()) {
                        return;
                    }

                    final int duration = getDuration();
                    final int position = getCurrentPosition();
                    // Skips ticks before the duration is known; position 0 still passes so
                    // simulateMediaPlayerMsg can start polling.
                    if (duration <= 0 || position < 0) {
                        return;
                    }

                    simulateMediaPlayerMsg(duration, position);

                    if (mOnProgressChangeListener != null) {
                        mHandlerLock.lock();
                        try {
                            if (mHandler != null) {
                                // Packs duration into arg1 and position into arg2, and the
                                // progress callback then runs on the main looper.
                                mHandler.obtainMessage(MSG_PROGRESS_CHANGE, duration, position).sendToTarget();
                            }
                        } finally {
                            mHandlerLock.unlock();
                        }
                    }
                }
            };
            mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
        }
    }

    /**
     * Cancels the timer and its task and nulls both, so a later startTimer would build new ones.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * From API 17 on, MediaPlayer reports rendering start itself, so this returns at once there.
     */
    final void simulateMediaPlayerMsg(int duration, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }

        // below API 17 MEDIA_INFO_VIDEO_RENDERING_START is simulated from the playing position
        if (position > 0) {
            if (!mNotifyVideoRenderingMsg) {
                // Set even when no info listener exists, so no later tick simulates again.
                mNotifyVideoRenderingMsg = true;
                if (mOnInfoListener != null) {
                    mHandlerLock.lock();
                    try {
                        if (mHandler != null) {
                            PlayerLogger.i(TAG, "query video rending status start. position: " + position);
                            mHandler.obtainMessage(MSG_SIMULATE__MEDIA_INFO_VIDEO_RENDERING_START).sendToTarget();
                        }
                    } finally {
                        mHandlerLock.unlock();
                    }
                }
            }
        } else {
            // At position 0 a single delayed query starts EventHandler's 200 ms polling loop.
            if (!mNotifyVideoRenderingMsg && !mQueryPlayingPosition) {
                mQueryPlayingPosition = true;
                mHandlerLock.lock();
                try {
                    if (mHandler != null) {
                        PlayerLogger.i(TAG, "query playing position start.");
                        mHandler.sendEmptyMessageDelayed(MSG_QUERY_PLAYING_POSITION, CONSTANT_MSG_QUERY_PLAYING_POSITION_DELAY);
                    }
                } finally {
                    mHandlerLock.unlock();
                }
            }
        }
    }

    /**
     * Synchronized so the timer thread, callbacks and callers see the same state.
     */
    final synchronized int getPlayerState() {
        return mPlayerState;
    }

    final synchronized void setPlayerState(int state) {
        mPlayerState = state;
        // The name is updated with the number so log lines and EventHandler show the current
        // state.
        mPlayerStateStr = getPlayerStateStr(state);
        PlayerLogger.i(TAG, "setPlayerState: " + mPlayerStateStr);
    }

}
