package com.qihoo.videocloud;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qihoo.livecloud.play.RecordConfig;
import com.qihoo.livecloud.view.elgcore.SurfaceTextureEGLSurface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * The player with the SDK's extras: several sources at different resolutions and switching
 * between them, P2P, snapshots, recording, render filters and audio data. Listeners get the
 * player handle, like the IQHVCPlayer ones.
 */
public interface IQHVCPlayerAdvanced extends IQHVCPlayer {

    int LIVECLOUD_SOFT_DECODE_MODE = 10;
    int LIVECLOUD_HARD_DECODE_MODE = 11;

    /**
     * Plays one source. authType is the client platform the source was issued for.
     */
    void setDataSource(int playType, @NonNull String sn, @NonNull String rid, @Nullable String authType,
                       @Nullable Map<String, Object> options) throws IOException;

    /**
     * Plays sns[defaultIndex] of several versions of one stream (usually resolutions from high to
     * low); switchResolution moves between them. The arrays have the same length.
     */
    void setDataSource(int playType, @NonNull String[] rids, @NonNull String[] sns, int defaultIndex,
                       @NonNull String userId, @Nullable String clientPlat, @Nullable Map<String, Object> options) throws IOException;

    void setSurfaceRenderListener(SurfaceRenderListener surfaceRenderListener);

    /**
     * Reports the audio level every interval ms while playing.
     */
    void setOnAudioVolumeListener(OnAudioVolumeListener onAudioVolumeListener, long interval);

    boolean isSystemMediaPlayer();

    int getPropertyRotate();

    void enableP2P(boolean enable);

    void setFilterValues(float brightness, float contrast, float saturation);

    void setOnPlayerNetStatsListener(OnPlayerNetStatsListener onPlayerNetStatsListener);

    void setOnAudioPCMListener(OnAudioPCMListener onAudioPCMListener);

    int addToGroup(int groupId);

    /**
     * Saves the current frame as a PNG file; false when no frame can be had.
     */
    boolean snapshot(String path);

    boolean snapshot(QHVCSnapshotListener snapshotListener);

    int getDecoderMode();

    void disableRender(boolean disableRender);

    void seekTo(int msec, boolean isAccurate);

    void setPlayBackRate(float rate);

    int startRecorder(String filePath, String format, RecordConfig recordConfig, OnRecordListener onRecordListener);

    int stopRecorder();

    void switchResolution(int index, QHVCSwitchResolutionListener switchResolutionListener);

    int switchResolutionStop(String reason);

    int setResolutionAdapt(boolean enable, QHVCSwitchResolutionListener switchResolutionListener);

    void stop(int stopType);

    interface OnAudioPCMListener {
        /**
         * buffer holds exactly the frame's bytes, from position 0 to its limit.
         */
        void onAudioPCM(int handle, int id, ByteBuffer buffer, long timestamp, int channels, int sampleRate, int bitsPerSample);
    }

    interface OnAudioVolumeListener {
        /**
         * @param volume 0..100
         */
        void onAudioVolume(int handle, int volume);
    }

    interface OnPlayerNetStatsListener {
        /**
         * The native player's network counters, in its order: download bitrate, video bitrate,
         * audio bitrate (bit/s), video and audio frame rates, video and audio cache (ms), bytes
         * read and delay (ms).
         */
        void onPlayerNetStats(int handle, long downloadBitrate, long videoBitrate, long audioBitrate,
                              long videoFps, long audioFps, long videoCache, long audioCache, long totalBytes, long delay);
    }

    interface OnUserDefinedDataListener {
        void onUserDefinedData(int handle, byte[] data);
    }

    interface QHVCSnapshotListener {
        void onSuccess(Bitmap bitmap);

        void onError(int errorCode, String errorMsg);
    }

    interface OnRecordListener {
        void onRecordSuccess();

        void onRecordFailed(int errorCode);
    }

    interface QHVCSwitchResolutionListener {
        void onPrepare();

        void onSuccess(int index, String url);

        void onError(int errorCode, String errorMsg);
    }

    /**
     * Draws the frames with the app's own shaders.
     */
    interface SurfaceRenderListener extends SurfaceTextureEGLSurface.SurfaceTextureRenderListener {
    }
}
