package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

import java.util.TimerTask;

class QHVCPlayer$5 extends TimerTask {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$5(QHVCPlayer this$0) {
		super();
		this.this$0 = this$0;
	}

	@Override
	public void run() {
		// State -1 cancels the timer on its next tick.
		if (this.this$0.mCurrentState == -1) {
			PlayerLogger.d("QHVCPlayer", "drop run");
			this.this$0.unInitTimer();
			return;
		}
		// Only VOD playback in state 3 or 4 reports anything. Every other tick returns here.
		if ((this.this$0.mCurrentState != 3 && this.this$0.mCurrentState != 4) || !this.this$0.isVod()) {
			return;
		}
		if (this.this$0.mPlayerControl != null && this.this$0.mCurrentState == 3) {
			long position = 0L;
			this.this$0.mPlayerLock.lock();
			try {
				if (this.this$0.mPlayerControl != null) {
					position = this.this$0.mPlayerControl.getPosition();
				}
			} finally {
				this.this$0.mPlayerLock.unlock();
			}
			// A zero position or a zero duration means there is nothing to report.
			if (position != 0L) {
				// high 32 bits hold the progress, low 32 bits the duration
				int progress = (int)(position >> 32);
				int playDuration = (int)position;
				if (playDuration != 0) {
					PlayerLogger.d("QHVCPlayer", "[" + Thread.currentThread().getName() + "] onProgressChange duration : " + playDuration + " progress : " + progress);
					this.this$0.sendMsg(102, playDuration, progress);
					// Completion fires once. isPlayComplete blocks repeats while progress stays
					// equal to duration.
					if (playDuration == progress && !this.this$0.isPlayComplete) {
						this.this$0.isPlayComplete = true;
						this.this$0.setCurState(6);
						PlayerLogger.d("QHVCPlayer", "onCompletion");
						this.this$0.sendMsg(103);
					}
					if (this.this$0.mPlayMonitor != null) {
						this.this$0.mPlayMonitor.stat(1, playDuration, progress, null);
					}
				}
			}
		}
		if (this.this$0.mPlayerControl != null) {
			int duration = this.this$0.getDuration();
			int currentPosition = this.this$0.getCurrentPosition();
			long cacheDuration = -1L;
			if (this.this$0.mLocalServerHelper != null) {
				cacheDuration = (long)this.this$0.mLocalServerHelper.getCacheDuration();
			}
			else {
				this.this$0.mPlayerLock.lock();
				try {
					if (this.this$0.mPlayerControl != null) {
						cacheDuration = this.this$0.mPlayerControl.getCacheDuration();
					}
				} finally {
					this.this$0.mPlayerLock.unlock();
				}
			}
			long p2pCacheDuration = 0L;
			if (this.this$0.mP2PServerHelper != null) {
				p2pCacheDuration = this.this$0.mP2PServerHelper.getCacheDuration(this.this$0.mSn, this.this$0.getCurrentPosition());
			}
			long maxCacheDuration;
			// The buffered amount is the larger of the local cache and the P2P cache.
			if (cacheDuration < p2pCacheDuration) {
				maxCacheDuration = p2pCacheDuration;
			}
			else {
				maxCacheDuration = cacheDuration;
			}
			if (duration != 0 && currentPosition != 0 && maxCacheDuration > 0L) {
				PlayerLogger.d("QHVCPlayer", "duration: " + duration + " current position: " + currentPosition + " cacheDuration: " + maxCacheDuration);
				// For example, cache 5000, position 10000 and duration 60000 give 25. Anything
				// above 100 is clamped.
				int percent = ((int)maxCacheDuration + currentPosition) * 100 / duration;
				int bufferPercent;
				if (percent > 100) {
					bufferPercent = 100;
				}
				else {
					bufferPercent = percent;
				}
				this.this$0.sendMsg(104, bufferPercent, 0);
				if (this.this$0.mPlayMonitor != null) {
					this.this$0.mPlayMonitor.stat(0, (int)maxCacheDuration, 0, null);
				}
			}
		}
	}
}
