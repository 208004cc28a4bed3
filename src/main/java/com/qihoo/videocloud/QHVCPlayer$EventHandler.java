/*
 * Runs on the looper it is given and turns each message code into a call on the owning player.
 * Code 100 unpacks a PlayerMsg into onPlayerMsgHandle, codes 101 to 106 forward arg1 and arg2 to
 * the matching ListenerInfo callbacks, and 110 starts the player's pending resolution switch.
 * Codes 107, 109 and 200 post themselves again through sendMsgDelayed, so each keeps polling until
 * its condition lapses, while 108 is a one-shot check gated by mIsSwitchFastCheck. Reads from the
 * native control object are made under mPlayerLock, and listener calls happen only after that lock
 * is released.
 */
package com.qihoo.videocloud;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayer$EventHandler extends Handler {
    final QHVCPlayer player;

    /**
     * The looper decides which thread handleMessage runs on, and so which thread every listener
     * callback in this class reaches.
     */
    public QHVCPlayer$EventHandler(QHVCPlayer qhvcPlayer, Looper looper) {
        super(looper);
        this.player = qhvcPlayer;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        int targetIndex;
        switch (message.what) {
            case 100:
                // Objects of any other type, or a null obj, are dropped without any call.
                if (message.obj != null && (message.obj instanceof QHVCPlayer$PlayerMsg)) {
                    QHVCPlayer$PlayerMsg playerMsg = (QHVCPlayer$PlayerMsg) message.obj;
                    this.player.onPlayerMsgHandle(playerMsg.handle, playerMsg.command, playerMsg.para1, playerMsg.para2, playerMsg.user);
                    return;
                }
                return;
            case 101:
                this.player.mListenerInfo.onPreparedSafeCall();
                return;
            case 102:
                this.player.mListenerInfo.setOnProgressChangeSafeCall(message.arg1, message.arg2);
                return;
            case 103:
                this.player.mListenerInfo.onCompletionSafeCall();
                return;
            case 104:
                this.player.mListenerInfo.onBufferingUpdateSafeCall(message.arg1);
                return;
            case 105:
                this.player.mListenerInfo.onInfoSafeCall(message.arg1, message.arg2);
                return;
            case 106:
                this.player.mListenerInfo.onErrorSafeCall(message.arg1, message.arg2);
                return;
            case 107:
                // -1 means no reading: the listener is skipped unless a control object exists and
                // the player is in state 3.
                int volume = -1;
                this.player.mPlayerLock.lock();
                try {
                    if (this.player.mPlayerControl != null) {
                        if (this.player.mCurrentState == 3) {
                            volume = this.player.mPlayerControl.getAudioVolumeHeight();
                        }
                    }
                } finally {
                    this.player.mPlayerLock.unlock();
                }
                PlayerLogger.d("QHVCPlayer", "onAudioVolume v = " + volume);
                if (volume >= 0) {
                    this.player.mListenerInfo.onAudioVolumeSafeCall(volume);
                }
                // Removing any pending 107 before posting keeps at most one poll queued. Clearing
                // the listener or setting the period to 0 or below ends the loop at the next tick.
                if (this.player.mListenerInfo.onAudioVolumeListener != null && this.player.mListenerInfo.onAudioVolumePeriod > 0) {
                    this.player.removeHandlerMsg(107);
                    this.player.sendMsgDelayed(107, this.player.mListenerInfo.onAudioVolumePeriod);
                    return;
                } else {
                    return;
                }
            case 108:
                PlayerLogger.d("QHVCPlayer", "QHVCPlayer do first screen switch resolution check.");
                // The flag is cleared before the other checks, so one setting of the flag yields
                // at most one check, even when the check bails out early.
                if (this.player.mIsSwitchFastCheck) {
                    this.player.mIsSwitchFastCheck = false;
                    // Any of these conditions aborts the check. There must be a higher source
                    // index to move to, no switch may already be running (status 0), and software
                    // decoding must be in use.
                    if (!this.player.isPlaying() || this.player.mHwDecode || this.player.mInBackground || this.player.isPlayComplete || this.player.mIsSeek || !this.player.isResolutionAdapt || this.player.mSource == null || this.player.mSourceIndex + 1 >= this.player.mSource.length || this.player.mResolutionMgr == null || this.player.mResolutionMgr.getSwitchStatus() != 0 || this.player.mPlayMonitor == null) {
                        return;
                    }
                    long cacheDuration = -1;
                    this.player.mPlayerLock.lock();
                    try {
                        if (this.player.mPlayerControl != null) {
                            cacheDuration = this.player.mPlayerControl.getCacheDuration();
                        }
                    } finally {
                        this.player.mPlayerLock.unlock();
                    }
                    PlayerLogger.d("QHVCPlayer", "QHVCPlayer first screen switch resolution check. cache duration = " + cacheDuration);
                    // With five sources at index 1, a cache below 200 jumps to index 4, the last
                    // one, and a cache from 200 up to 1999 steps to index 2. A cache of 2000 or
                    // more, or -1 when there is no control object, leaves the source unchanged.
                    if (cacheDuration >= 0 && cacheDuration < 200) {
                        targetIndex = this.player.mSource.length - 1;
                        if (targetIndex > 0 && targetIndex != this.player.mSourceIndex) {
                            this.player.switchResolutionImpl(targetIndex, this.player.switchResolutionListener, true, true);
                            return;
                        }
                        return;
                    } else if (cacheDuration >= 200 && cacheDuration < 2000 && (targetIndex = this.player.mSourceIndex + 1) < this.player.mSource.length) {
                        this.player.switchResolutionImpl(targetIndex, this.player.switchResolutionListener, true, true);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 109:
                // This uses the same guards as the first-screen check, and the play monitor must
                // also report that a switch is needed.
                if (this.player.isPlaying() && !this.player.mHwDecode && !this.player.mIsSeek && !this.player.mInBackground && !this.player.isPlayComplete && this.player.isResolutionAdapt && this.player.mSource != null && this.player.mSourceIndex + 1 < this.player.mSource.length && this.player.mResolutionMgr != null && this.player.mResolutionMgr.getSwitchStatus() == 0 && this.player.mPlayMonitor != null && this.player.mPlayMonitor.needSwitchResolution(this.player.mContext, true, false)) {
                    PlayerLogger.d("QHVCPlayer", "handler msg player auto switch resolution check.");
                    int nextIndex = this.player.mSourceIndex + 1;
                    // After a failed previous switch, one index is skipped but never past the
                    // last. With 4 sources at index 0, nextIndex goes from 1 to 2; at index 2 it
                    // stays 3.
                    if (this.player.mIsPrevSwitchFailed && nextIndex < this.player.mSource.length - 1) {
                        nextIndex++;
                    }
                    // A switch to any index below the last resets the retry counter. The last
                    // index is tried at most twice in a row, at counter values 0 and 1, until a
                    // lower switch resets the counter.
                    if (nextIndex != this.player.mSource.length - 1) {
                        this.player.mLastIndexSwitchTryCount = 0;
                        this.player.switchResolutionImpl(nextIndex, this.player.switchResolutionListener, true, false);
                    } else if (this.player.mLastIndexSwitchTryCount < 2) {
                        this.player.mLastIndexSwitchTryCount++;
                        this.player.switchResolutionImpl(nextIndex, this.player.switchResolutionListener, true, false);
                    } else {
                        PlayerLogger.i("QHVCPlayer", "last index switch retry " + this.player.mLastIndexSwitchTryCount + " do nothing.");
                    }
                }
                // keep polling while adaptive resolution is enabled
                if (this.player.isResolutionAdapt) {
                    this.player.removeHandlerMsg(109);
                    this.player.sendMsgDelayed(109, 1000L);
                }
                return;
            case 110:
                this.player.switchResolutionDo();
                return;
            default:
                // Code 200 posts itself again each time it runs, with no condition, so this
                // handler never ends that cycle on its own.
                switch (message.what) {
                    case 200:
                        this.player.statsLiveFixedTime();
                        this.player.sendMsgDelayed(200, 60000L);
                        return;
                    default:
                        return;
                }
        }
    }
}
