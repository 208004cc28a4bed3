/*
 * A periodic timer task that polls the owner's player for VOD progress and buffered amount and
 * reports both as messages to the owner. When the owner's state is -1 it stops the timer itself.
 * It does nothing unless the state is 3 or 4 and the stream is VOD. Progress is read only in state
 * 3, while the buffered percentage is computed in both states. Every read from mPlayerControl
 * takes mPlayerLock and null-checks the control again inside the lock.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

import java.util.TimerTask;

class QHVCPlayerProgressTimerTask extends TimerTask {
	final QHVCPlayer owner;

	QHVCPlayerProgressTimerTask(QHVCPlayer owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		if (this.owner.mCurrentState == -1) {
			PlayerLogger.d("QHVCPlayer", "drop run");
			this.owner.unInitTimer();
			return;
		}
		if ((this.owner.mCurrentState != 3 && this.owner.mCurrentState != 4) || !this.owner.isVod()) {
			return;
		}
		if (this.owner.mPlayerControl != null && this.owner.mCurrentState == 3) {
			long position = 0L;
			this.owner.mPlayerLock.lock();
			try {
				if (this.owner.mPlayerControl != null) {
					position = this.owner.mPlayerControl.getPosition();
				}
			} finally {
				this.owner.mPlayerLock.unlock();
			}
			// A zero position is skipped. This covers both no read at all and a value whose halves
			// are both zero.
			if (position != 0L) {
				// high 32 bits hold the progress, low 32 bits the duration
				int progress = (int)(position >> 32);
				// The cast keeps only the low 32 bits. For example, high half 5000 and low half
				// 10000 give progress 5000 and duration 10000.
				int playDuration = (int)position;
				if (playDuration != 0) {
					PlayerLogger.d("QHVCPlayer", "[" + Thread.currentThread().getName() + "] onProgressChange duration : " + playDuration + " progress : " + progress);
					this.owner.sendMsg(102, playDuration, progress);
					// isPlayComplete makes state 6 and message 103 happen once, even though later
					// ticks can still see progress equal to duration.
					if (playDuration == progress && !this.owner.isPlayComplete) {
						this.owner.isPlayComplete = true;
						this.owner.setCurState(6);
						PlayerLogger.d("QHVCPlayer", "onCompletion");
						this.owner.sendMsg(103);
					}
					if (this.owner.mPlayMonitor != null) {
						this.owner.mPlayMonitor.stat(1, playDuration, progress, null);
					}
				}
			}
		}
		if (this.owner.mPlayerControl != null) {
			int duration = this.owner.getDuration();
			int currentPosition = this.owner.getCurrentPosition();
			long cacheDuration = -1L;
			if (this.owner.mLocalServerHelper != null) {
				cacheDuration = (long)this.owner.mLocalServerHelper.getCacheDuration();
			}
			else {
				this.owner.mPlayerLock.lock();
				try {
					if (this.owner.mPlayerControl != null) {
						cacheDuration = this.owner.mPlayerControl.getCacheDuration();
					}
				} finally {
					this.owner.mPlayerLock.unlock();
				}
			}
			long p2pCacheDuration = 0L;
			if (this.owner.mP2PServerHelper != null) {
				p2pCacheDuration = this.owner.mP2PServerHelper.getCacheDuration(this.owner.mSn, this.owner.getCurrentPosition());
			}
			long maxCacheDuration;
			// The larger of the two caches is used. Each stays at its default when its helper is
			// absent: -1 for the local cache and 0 for the P2P cache.
			if (cacheDuration < p2pCacheDuration) {
				maxCacheDuration = p2pCacheDuration;
			}
			else {
				maxCacheDuration = cacheDuration;
			}
			if (duration != 0 && currentPosition != 0 && maxCacheDuration > 0L) {
				PlayerLogger.d("QHVCPlayer", "duration: " + duration + " current position: " + currentPosition + " cacheDuration: " + maxCacheDuration);
				// Example: cache 3000, position 2000 and duration 10000 give (3000 + 2000) * 100 /
				// 10000 = 50. Results above 100 are clamped to 100.
				int percent = ((int)maxCacheDuration + currentPosition) * 100 / duration;
				int bufferPercent;
				if (percent > 100) {
					bufferPercent = 100;
				}
				else {
					bufferPercent = percent;
				}
				this.owner.sendMsg(104, bufferPercent, 0);
				if (this.owner.mPlayMonitor != null) {
					this.owner.mPlayMonitor.stat(0, (int)maxCacheDuration, 0, null);
				}
			}
		}
	}
}
