/*
 * Stops H.265 playback: it closes the stats session, stops rendering on the current display, then
 * stops the player.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayerStopH265Task implements Runnable {
	final QHVCPlayer owner;

	QHVCPlayerStopH265Task(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		PlayerLogger.d("QHVCPlayer", "stop play h265");
		// Hardware decoding is reported only when it is enabled and not marked failed.
		QHVCPlayer.statsSessionStop(this.owner.mSessionId, false, this.owner.mHwDecode && !QHVCPlayer.mHwDecodeFailed, this.owner.mMediaInfoMap, this.owner.mStatsMap, this.owner.mAverageBitrate, this.owner.mAverageFps);
		this.owner.mCurrentDisplay.stopRender();
		this.owner.stop(0);
	}
}
