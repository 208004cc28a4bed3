/*
 * Defines the contract for a player of live or on-demand streams addressed by an sn and a session,
 * together with its numeric result codes, the keys of its media-information map and the callback
 * interfaces it reports through. Callers register listeners, give a data source and a display or
 * surface, and drive playback with prepareAsync, start, pause, seekTo, stop and release. Every
 * callback except onPrepared receives the player handle as its first argument.
 */
package com.qihoo.videocloud;

import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qihoo.livecloud.play.callback.ILiveCloudDisplay;

import java.io.IOException;
import java.util.Map;

/**
 * The constants and nested listener interfaces are shared by every implementation and caller, so a
 * code or key added here is visible to all of them.
 */
public interface IQHVCPlayer {

    /**
     * Zero is success; general failures use the 1001 to 1007 range, and more specific failure
     * causes start at 10000, matching the extra argument that onError documents.
     */
    int ERROR_OK = 0x00000000;

    int ERROR_PREPARE_FAILED = 1001;
    int ERROR_START_PLAY_FAILED = 1002;
    int ERROR_FORMATNOTSUPPORT = 1003;
    int ERROR_FILE_NOT_OPEN = 1004;
    int ERROR_PLAYER_PLUGIN_LOAD_FAILED = 1005;
    int ERROR_INVALID_PARAM = 1006;
    int ERROR_STATE_INVALID = 1007;

    // 扩展错误
    int ERROR_EXTRA_UNKNOW = 10000;
    int ERROR_EXTRA_EMPTY = 10001;
    int ERROR_EXTRA_PREPARE_DISPATCH_FAILED = 10002;
    int ERROR_EXTRA_PLAY_SET_SESSION_FAILED = 10003;
    int ERROR_EXTRA_PLAY_OPEN_URL_FAILED = 10004;
    int ERROR_EXTRA_PLAY_JPLAYER_OPEN_FAILED = 10005;
    int ERROR_EXTRA_PLAY_SN_FAILED = 10006;
    int ERROR_EXTRA_PLAY_SUBSCRIBE_FAILED = 10007;
    int ERROR_EXTRA_PLAY_UNSUPPORT_HARDWARE_DECODE = 10008;
    int ERROR_EXTRA_PLAY_CONNECT_FAILED = 10009;
    int ERROR_EXTRA_RECORD_ERROR = 10010;
    int ERROR_EXTRA_RECORD_FILE_ERROR = 10011;
    int ERROR_EXTRA_FORMAT_NOT_SUPPORT = 10012;

    /**
     * Informational events use 2000 to 2016, and their more specific details sit in a separate
     * range from 20001, kept apart from the error codes.
     */
    int INFO_PLAYER_OPEN_SUCCESS = 2000;
    int INFO_LIVE_PLAY_START = 2001;
    int INFO_LIVE_PLAY_SPEED = 2002;
    int INFO_LIVE_PLAY_FPS = 2003;
    int INFO_SESSION_CLOSED = 2004;
    int INFO_CONNECT_INBACKGOURND = 2005;
    int INFO_VIDEO_CACHE = 2006;
    int INFO_PLAY_H265 = 2007;
    int INFO_PLAYER_CLOSE = 2008;
    int INFO_SEEK_FAILED = 2009;
    int INFO_DEVICE_RENDER_QUERY_SURFACE = 2010;
    int INFO_DEVICE_RENDER_SURFACE_CHANGE = 2011;
    int INFO_DEVICE_RENDER_FIRST_FRAME = 2012;
    int INFO_DEVICE_RENDER_ERR = 2013;
    int INFO_RENDER_RESET_SURFACE = 2014;
    int INFO_PLAYER_PLUGIN_START_DOWNLOAD = 2015;
    int INFO_PLAYER_PLUGIN_DOWNLOAD_SUCCESS = 2016;

    int INFO_EXTRA_EMPTY = 20001;
    int INFO_EXTRA_VIDEO_CACHE_SUCCESS = 20002;
    int INFO_EXTRA_VIDEO_CACHE_FAILED = 20003;
    int INFO_EXTRA_H265_START_PLAY = 20004;
    int INFO_EXTRA_H265_PLAY_FAILED = 20005;

    /**
     * Selects between live and on-demand playback, matching the playerType parameter of
     * setDataSource.
     */
    int PLAYTYPE_LIVE = 0;
    int PLAYTYPE_VOD = 1;


    /**
     * Keys of the map returned by getMediaInformation; each key's suffix states the value type
     * stored under it, such as int for sizes and long for download speeds.
     */
    String KEY_MEDIA_INFO_VIDEO_WIDTH_INT = "video_width";
    String KEY_MEDIA_INFO_VIDEO_HEIGHT_INT = "video_height";
    String KEY_MEDIA_INFO_VIDEO_FORMAT_STRING = "video_format";
    String KEY_MEDIA_INFO_VIDEO_DURATION_INT = "video_duration";
    String KEY_MEDIA_INFO_VIDEO_FPS_INT = "video_fps";

    String KEY_MEDIA_INFO_AUDIO_BITRATE_INT = "audio_bitrate";
    String KEY_MEDIA_INFO_AUDIO_CHANNEL_INT = "audio_channel";
    String KEY_MEDIA_INFO_AUDIO_FORMAT_STRING = "audio_format";
    String KEY_MEDIA_INFO_AUDIO_SAMPLE_RATE_INT = "audio_sample_rate";

    String KEY_MEDIA_INFO_BITRATE_INT = "bitrate";
    String KEY_MEDIA_INFO_P2P_DOWNLOAD_SPEED_LONG = "p2p_download_speed";
    String KEY_MEDIA_INFO_CDN_DOWNLOAD_SPEED_LONG = "cdn_download_speed";

    String KEY_MEDIA_INFO_REAL_URL_STRING = "real_play_url";

    void setOnPreparedListener(IQHVCPlayer.OnPreparedListener listener);

    void setOnErrorListener(IQHVCPlayer.OnErrorListener listener);

    void setOnInfoListener(IQHVCPlayer.OnInfoListener listener);

    void setOnSeekCompleteListener(IQHVCPlayer.OnSeekCompleteListener listener);

    void setOnCompletionListener(IQHVCPlayer.OnCompletionListener listener);

    void setOnVideoSizeChangedListener(IQHVCPlayer.OnVideoSizeChangedListener listener);

    void setOnBufferingUpdateListener(IQHVCPlayer.OnBufferingUpdateListener listener);

    void setOnBufferingEventListener(IQHVCPlayer.OnBufferingEventListener listener);

    void setOnProgressChangeListener(IQHVCPlayer.onProgressChangeListener listener);

    void setDataSource(int playerType, @NonNull String sn, @NonNull String session) throws IOException;

    /**
     * Same as the three-argument form plus a map of extra settings, which may be null; both forms
     * declare IOException for a source that cannot be set.
     */
    void setDataSource(int playerType, @NonNull String sn, @NonNull String session, @Nullable Map<String, Object> options) throws IOException;

    void setDisplay(ILiveCloudDisplay display);

    void setSurface(String format, SurfaceTexture surface);

    void setScreenOnWhilePlaying(boolean screenOn);

    void prepareAsync();

    void start();

    void stop();

    boolean isPlaying();

    void pause();

    boolean isPaused();

    void seekTo(int msec);//seek到视频的哪里播放

    void release();

    int getCurrentPosition();//returns position in msec

    int getDuration();

    Map<String, Object> getMediaInformation();//获取当前视频信息

    void setMute(boolean mute);//设置静音

    boolean isMute();//是否处于静音

    void setVolume(float level);

    float getVolume();

    int getRenderMode();

    int setSurfaceViewport(int x, int y, int width, int height);

    int getPlayerId();

    interface OnErrorListener {
        /**
         * @param handle 播放器句柄
         * @param what   视频错误时候的预定义错误码
         * @param extra  非通用错误码，可为空，不为空时，请根据这个错误码调试
         * @return true when the error was handled
         */
        boolean onError(int handle, int what, int extra);
    }

    /**
     * Reports the duration and the position in int milliseconds, like getCurrentPosition.
     */
    interface onProgressChangeListener {
        void onProgressChange(int handle, int total, int progress);
    }

    /**
     * Unlike the other callbacks, onPrepared has no handle argument, so one listener shared by
     * several players cannot tell which player became ready.
     */
    interface OnPreparedListener {
        void onPrepared();
    }

    /**
     * The INFO_ constants above supply the codes this callback can compare what and extra against.
     */
    interface OnInfoListener {
        void onInfo(int handle, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(int handle);
    }

    interface OnCompletionListener {
        void onCompletion(int handle);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int handle, int width, int height);
    }

    interface OnBufferingUpdateListener {
        /**
         * @param handle  播放器句柄
         * @param percent the percentage (0-100) of the content
         *                that has been buffered or played thus far
         */
        void onBufferingUpdate(int handle, int percent);
    }

    interface OnBufferingEventListener {
        /**
         * Called when buffering starts, while it progresses and when it stops.
         *
         * @param handle 播放器句柄
         */
        void onBufferingStart(int handle);

        void onBufferingProgress(int handle, int progress);

        void onBufferingStop(int handle);
    }
}
