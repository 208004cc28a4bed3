/*
 * Turns the three message codes posted by MediaPlayerWrapper into listener callbacks on the looper
 * it was built with. It reads and writes the wrapper's package-visible flags directly, so the
 * wrapper holds all the state. The query message polls every 200 ms until playback shows a
 * positive duration and position, then posts the rendering-start message. Rendering start ends a
 * pending buffering period and sends the first-frame info pair once. The progress message forwards
 * the duration and position packed into arg1 and arg2.
 */
package com.qihoo.videocloud;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.livecloud.utils.PlayerLogger;

class MediaPlayerWrapper$EventHandler extends Handler {

    /**
     * Owning wrapper; every flag, listener and the handler reference used below live on it.
     */
    final MediaPlayerWrapper wrapper;

    /**
     * The looper decides which thread runs handleMessage; the wrapper's startTimer passes the main
     * looper.
     */
    public MediaPlayerWrapper$EventHandler(MediaPlayerWrapper wrapper, Looper myLooper) {
        super(myLooper);
        this.wrapper = wrapper;
    }

    // message codes: 1000 simulated rendering start, 1001 query playing position, 1002 progress change
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                PlayerLogger.i("MediaPlayerWrapper", "receive MSG_SIMULATE__MEDIA_INFO_VIDEO_RENDERING_START.");

                // Clearing mVideoBuffering before notifying means onBufferingStop fires once per
                // buffering period, even if the real MEDIA_INFO_VIDEO_RENDERING_START path in the
                // wrapper also runs.
                if (wrapper.mVideoBuffering) {
                    PlayerLogger.i("MediaPlayerWrapper", "receive MSG_SIMULATE__MEDIA_INFO_VIDEO_RENDERING_START onBufferingStop");

                    wrapper.mVideoBuffering = false;

                    if (wrapper.mOnBufferingEventListener != null) {
                        wrapper.mOnBufferingEventListener.onBufferingStop(wrapper.getPlayerId());
                    }
                }

                // mReceiveRenderMsg is shared with the wrapper's real onInfo path, so whichever
                // arrives first sends the two info events and the other does nothing until
                // release() clears the flag.
                if (!wrapper.mReceiveRenderMsg) {
                    wrapper.mReceiveRenderMsg = true;

                    if (wrapper.mOnInfoListener != null) {
                        PlayerLogger.i("MediaPlayerWrapper", "[simulate] live first start.");
                        wrapper.mOnInfoListener.onInfo(wrapper.getPlayerId(), 2001, 20001);

                        PlayerLogger.i("MediaPlayerWrapper", "[simulate] device render first frame.");
                        wrapper.mOnInfoListener.onInfo(wrapper.getPlayerId(), 2012, 20001);
                    }
                }
                break;

            case 1001:
                PlayerLogger.i("MediaPlayerWrapper", "query playing position.(for notify MEDIA_INFO_VIDEO_RENDERING_START)");

                // Rendering start was already posted, so this poll ends without re-arming.
                if (wrapper.mNotifyVideoRenderingMsg) {
                    break;
                }

                // When not playing, pending queries are dropped and polling stops here.
                if (!wrapper.isPlaying()) {
                    wrapper.mHandlerLock.lock();
                    try {
                        if (wrapper.mHandler != null) {
                            wrapper.mHandler.removeMessages(1001);
                        }
                    } finally {
                        wrapper.mHandlerLock.unlock();
                    }
                    break;
                }

                final int duration = wrapper.getDuration();
                final int position = wrapper.getCurrentPosition();
                // Both values must be positive. For example, duration 60000 and position 0
                // re-posts the query in 200 ms, while position 120 posts message 1000.
                if (duration > 0 && position > 0) {
                    // Set before posting so the timer's simulateMediaPlayerMsg does not post a
                    // second rendering-start message.
                    wrapper.mNotifyVideoRenderingMsg = true;

                    // mHandler is read under mHandlerLock because release() may null it from
                    // another thread.
                    wrapper.mHandlerLock.lock();
                    try {
                        if (wrapper.mHandler != null) {
                            PlayerLogger.i("MediaPlayerWrapper", "duration: " + duration + " position: " + position);
                            wrapper.mHandler.sendEmptyMessage(1000);
                        }
                    } finally {
                        wrapper.mHandlerLock.unlock();
                    }
                } else {
                    wrapper.mHandlerLock.lock();
                    try {
                        if (wrapper.mHandler != null) {
                            wrapper.mHandler.sendEmptyMessageDelayed(1001, 200L);
                        }
                    } finally {
                        wrapper.mHandlerLock.unlock();
                    }
                }
                break;

            case 1002: {
                // arg1 is the duration and arg2 the position, in the order the wrapper's timer
                // task packs them.
                PlayerLogger.d("MediaPlayerWrapper", "onProgressChange. state: " + wrapper.mPlayerStateStr
                        + " duration : " + msg.arg1 + " position : " + msg.arg2);
                if (wrapper.mOnProgressChangeListener != null) {
                    wrapper.mOnProgressChangeListener.onProgressChange(wrapper.getPlayerId(), msg.arg1, msg.arg2);
                }
                break;
            }

            default:
                break;
        }
    }
}
