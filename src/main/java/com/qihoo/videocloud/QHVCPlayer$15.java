package com.qihoo.videocloud;

import com.qihoo.livecloud.play.PlayerControl;
import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.videocloud.resolution.QHVCResolutionMgr;

class QHVCPlayer$15 implements QHVCResolutionMgr.OnSwitchListener {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$15(QHVCPlayer this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void onPlayerOpened(final int index, final PlayerControl playerControl, final int secondPlayerPos, final String playUrl) {
		this.this$0.statsCount("seq");
		if (this.this$0.mResolutionMgr != null) {
			this.this$0.mResolutionMgr.updateStatus(5);
		}
		// With no handler or current player the switch fails. A paused player instead stops the
		// switch with -100.
		if (this.this$0.mEventHandler == null || this.this$0.mPlayerControl == null) {
			this.this$0.switchResolutionError(-1, "");
			return;
		}
		if (this.this$0.isPaused()) {
			this.this$0.switchResolutionStopInternal(-100);
			return;
		}
		if (!this.this$0.isPlaying()) {
			this.this$0.switchResolutionError(-1, "");
			return;
		}
		final long currentPos = this.this$0.getCurrentPosition();
		// Delay until the current player reaches the second player's position. At a non-default
		// rate it is divided by the rate, so 2000 ms at 2.0 becomes 1000.
		final long delay = secondPlayerPos - currentPos;
		long realDelay = delay;
		if (!QHVCPlayer.isDefaultPlayBackRate(this.this$0.mPlayBackRate)) {
			PlayerLogger.d("QHVCPlayer", "playback rate: " + this.this$0.mPlayBackRate + " old delay: " + delay);
			realDelay = (int)(delay / this.this$0.mPlayBackRate);
		}
		PlayerLogger.d("QHVCPlayer", "second player pos: " + secondPlayerPos + " current pos: " + currentPos + "real switch delay: " + realDelay);
		// A zero or negative delay means that position is already passed, so the switch happens at
		// once.
		if (realDelay > 0L) {
			this.this$0.sendMsgDelayed(110, realDelay);
			return;
		}
		this.this$0.sendMsgDelayed(110, 0L);
	}

	@Override
	public void onError(final int errorCode, final String errorMsg) {
		this.this$0.switchResolutionError(errorCode, errorMsg);
	}
}
