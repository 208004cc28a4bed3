/*
 * Holds the application's listener registrations for one player and offers one wrapper per event,
 * and each wrapper does nothing when its listener is null. Most wrappers also fetch the player's
 * handle and skip the callback when it is 0. onPrepared passes no handle, and onError passes the
 * handle even when it is 0. Some wrappers act on the player before notifying: seek completion
 * counts a stats event, completion of a vod stops resolution switching, and buffering start and
 * stop pause and resume an active recording. EventHandler calls several of these from its message
 * loop.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.play.AudioInfo;
import com.qihoo.livecloud.utils.PlayerLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class QHVCPlayer$ListenerInfo {
    IQHVCPlayerAdvanced.OnAudioPCMListener onAudioPCMListener;
    IQHVCPlayerAdvanced.OnAudioVolumeListener onAudioVolumeListener;
    IQHVCPlayerAdvanced.OnPlayerNetStatsListener onPlayerNetStatsListener;
    QHVCPlayer qhvcPlayer;
    /**
     * Set on the first successful getAudioInfo call. It stays null while that call fails, so the
     * lookup is retried on each frame.
     */
    private AudioInfo audioInfo;
    /**
     * Used as the poll interval by EventHandler message 107. A value of 0 or below stops the
     * volume polling after its current run.
     */
    long onAudioVolumePeriod = 0;
    IQHVCPlayer.OnErrorListener onErrorListener = null;
    IQHVCPlayer.OnInfoListener onInfoListener = null;
    IQHVCPlayer.OnPreparedListener onPreparedListener = null;
    IQHVCPlayer.OnSeekCompleteListener onSeekCompleteListener = null;
    IQHVCPlayer.OnCompletionListener onCompletionListener = null;
    IQHVCPlayer.onProgressChangeListener onProgressChangeListener = null;
    IQHVCPlayer.OnBufferingEventListener onBufferingEventListener = null;
    IQHVCPlayer.OnBufferingUpdateListener onBufferingUpdateListener = null;
    IQHVCPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = null;
    IQHVCPlayerAdvanced.OnUserDefinedDataListener onUserDefinedDataListener = null;

    public QHVCPlayer$ListenerInfo(QHVCPlayer qhvcPlayer) {
        this.qhvcPlayer = qhvcPlayer;
    }

    /**
     * Returns 0 when no player is attached. The wrappers treat 0 as no handle and skip their
     * callback.
     */
    private int getHandle() {
        return this.qhvcPlayer != null ? this.qhvcPlayer.getHandle() : 0;
    }

    final void onPreparedSafeCall() {
        if (this.onPreparedListener != null) {
            this.onPreparedListener.onPrepared();
        }
    }

    final void onSeekCompleteSafeCall() {
        // The stats count is taken even when no listener is set or the handle is 0. Here
        // qhvcPlayer is dereferenced without the null check that getHandle makes.
        this.qhvcPlayer.statsCount("seek");
        if (this.onSeekCompleteListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onSeekCompleteListener.onSeekComplete(handle);
            }
        }
    }

    final boolean onErrorSafeCall(int what, int extra) {
        if (this.onErrorListener != null) {
            // The listener's result is returned, or false when no listener is set. EventHandler
            // ignores this value.
            return this.onErrorListener.onError(getHandle(), what, extra);
        }
        return false;
    }

    final void onCompletionSafeCall() {
        // For vod playback, resolution switching is stopped with -100 before the application hears
        // of completion.
        if (this.qhvcPlayer != null && this.qhvcPlayer.isVod()) {
            this.qhvcPlayer.switchResolutionStopInternal(-100);
        }
        if (this.onCompletionListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onCompletionListener.onCompletion(handle);
            }
        }
    }

    final void onInfoSafeCall(int what, int extra) {
        if (this.onInfoListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onInfoListener.onInfo(handle, what, extra);
            }
        }
    }

    final void onVideoSizeChangedSafeCall(int width, int height) {
        if (this.onVideoSizeChangedListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onVideoSizeChangedListener.onVideoSizeChanged(handle, width, height);
            }
        }
    }

    final void onBufferingUpdateSafeCall(int percent) {
        if (this.onBufferingUpdateListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onBufferingUpdateListener.onBufferingUpdate(handle, percent);
            }
        }
    }

    final void onBufferingEventProgressSafeCall(int progress) {
        if (this.onBufferingEventListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onBufferingEventListener.onBufferingProgress(handle, progress);
            }
        }
    }

    final void onBufferingEventStartSafeCall() {
        if (this.onBufferingEventListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onBufferingEventListener.onBufferingStart(handle);
            }
        }
        // Recording is paused whether or not a buffering listener exists. The matching stop
        // wrapper resumes it, so a start and stop pair leaves recording running.
        if (this.qhvcPlayer.isRecording) {
            this.qhvcPlayer.pauseRecord();
        }
    }

    final void onBufferingEventStopSafeCall() {
        if (this.onBufferingEventListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onBufferingEventListener.onBufferingStop(handle);
            }
        }
        if (this.qhvcPlayer.isRecording) {
            this.qhvcPlayer.resumerRecord();
        }
    }

    final void setOnProgressChangeSafeCall(int total, int progress) {
        if (this.onProgressChangeListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onProgressChangeListener.onProgressChange(handle, total, progress);
            }
        }
    }

    /**
     * The second argument is not read. id and timestamp are passed on unchanged, and size sets how
     * many bytes the listener sees.
     */
    final void onAudioFrameDataSafeCall(int id, int unused, int size, ByteBuffer buffer, long timestamp) {
        if (this.onAudioPCMListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                // The assignment inside the condition stores a new AudioInfo before getAudioInfo
                // fills it. A non-zero return discards it, so no PCM is delivered for this frame.
                if (this.audioInfo == null && this.qhvcPlayer.getAudioInfo(this.audioInfo = new AudioInfo()) != 0) {
                    this.audioInfo = null;
                    PlayerLogger.d("QHVCPlayer", "get audio info failed.");
                }
                // Position and limit are reset so the listener sees exactly bytes 0 to size. The
                // Buffer casts avoid binding to ByteBuffer's covariant overrides, which older
                // runtimes lack.
                if (this.audioInfo != null) {
                    ((Buffer) buffer).position(0);
                    ((Buffer) buffer).limit(size);
                    this.onAudioPCMListener.onAudioPCM(handle, id, buffer, timestamp, this.audioInfo.getChannel(), this.audioInfo.getSampleRate(), this.audioInfo.getBitsPerSample());
                }
            }
        }
    }

    final void onAudioVolumeSafeCall(int volume) {
        if (this.onAudioVolumeListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onAudioVolumeListener.onAudioVolume(handle, volume);
            }
        }
    }

    final void onUserDefinedDataSafeCall(byte[] data) {
        if (this.onUserDefinedDataListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onUserDefinedDataListener.onUserDefinedData(handle, data);
            }
        }
    }

    final void onPlayerNetStatsSafeCall(long downloadBitrate, long videoBitrate, long audioBitrate, long videoFps, long audioFps, long videoCache, long audioCache, long totalBytes, long delay) {
        if (this.onPlayerNetStatsListener != null) {
            int handle = getHandle();
            if (handle != 0) {
                this.onPlayerNetStatsListener.onPlayerNetStats(handle, downloadBitrate, videoBitrate, audioBitrate, videoFps, audioFps, videoCache, audioCache, totalBytes, delay);
            }
        }
    }
}
