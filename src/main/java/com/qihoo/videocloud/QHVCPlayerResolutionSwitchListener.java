/*
 * Responds to the resolution manager once its second player has opened, and schedules message 110
 * on the owner for when playback reaches the second player's position. Errors from the manager go
 * to switchResolutionError. If the event handler or player control is missing, or the owner is not
 * playing, the switch fails with -1. If the owner is paused, it stops with -100.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.play.PlayerControl;
import com.qihoo.livecloud.utils.PlayerLogger;
import com.qihoo.videocloud.resolution.QHVCResolutionMgr;

class QHVCPlayerResolutionSwitchListener implements QHVCResolutionMgr.OnSwitchListener {
	final QHVCPlayer owner;

	QHVCPlayerResolutionSwitchListener(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void onPlayerOpened(final int index, final PlayerControl playerControl, final int secondPlayerPos, final String playUrl) {
		this.owner.statsCount("seq");
		if (this.owner.mResolutionMgr != null) {
			this.owner.mResolutionMgr.updateStatus(5);
		}
		if (this.owner.mEventHandler == null || this.owner.mPlayerControl == null) {
			this.owner.switchResolutionError(-1, "");
			return;
		}
		if (this.owner.isPaused()) {
			this.owner.switchResolutionStopInternal(-100);
			return;
		}
		if (!this.owner.isPlaying()) {
			this.owner.switchResolutionError(-1, "");
			return;
		}
		final long currentPos = this.owner.getCurrentPosition();
		// Gap between the second player's position and the current one. For example, 4000 - 3000 =
		// 1000.
		final long delay = secondPlayerPos - currentPos;
		long realDelay = delay;
		if (!QHVCPlayer.isDefaultPlayBackRate(this.owner.mPlayBackRate)) {
			PlayerLogger.d("QHVCPlayer", "playback rate: " + this.owner.mPlayBackRate + " old delay: " + delay);
			// At a non-default playback rate the gap is divided by the rate and truncated to int,
			// so 1000 at rate 2 becomes a 500 delay.
			realDelay = (int)(delay / this.owner.mPlayBackRate);
		}
		PlayerLogger.d("QHVCPlayer", "second player pos: " + secondPlayerPos + " current pos: " + currentPos + "real switch delay: " + realDelay);
		if (realDelay > 0L) {
			this.owner.sendMsgDelayed(110, realDelay);
			return;
		}
		// A second player at or behind the current position gets message 110 sent with zero delay.
		this.owner.sendMsgDelayed(110, 0L);
	}

	@Override
	public void onError(final int errorCode, final String errorMsg) {
		this.owner.switchResolutionError(errorCode, errorMsg);
	}
}
