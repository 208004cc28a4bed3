/*
 * Restarts playback with soft decoding after hardware decoding is reported unsupported: it ends
 * the stats session, stops, switches the decoder mode, and starts again from the same position
 * under a new session id.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayerSoftDecodeRestartTask implements Runnable {
	final QHVCPlayer owner;

	QHVCPlayerSoftDecodeRestartTask(QHVCPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		PlayerLogger.d("QHVCPlayer", "JPLAYER_MSG_HW_DECODER_IS_NOT_SUPPORT stop");
		// The position is read before stop, because the restart resumes from it through mSeekTo.
		final int seekValue = this.owner.getCurrentPosition();
		QHVCPlayer.statsSessionStop(this.owner.mSessionId, false, this.owner.mHwDecode && !QHVCPlayer.mHwDecodeFailed, this.owner.mMediaInfoMap, this.owner.mStatsMap, this.owner.mAverageBitrate, this.owner.mAverageFps);
		this.owner.stop(0);
		this.owner.setDecoderMode(10);
		PlayerLogger.d("QHVCPlayer", "QHVCPlayer setDecoderMode(LIVECLOUD_SOFT_DECODE_MODE) seekValue = " + seekValue);
		if (this.owner.mInBackground) {
			this.owner.disableRender(true);
			PlayerLogger.d("QHVCPlayer", "QHVCPlayer setInBackground(true)");
		}
		this.owner.mSeekTo = seekValue;
		// Built from the initial id, so repeated restarts never stack suffixes.
		this.owner.mSessionId = this.owner.mSessionIdInitValue + "__hw_failed";
		this.owner.statsSessionStart(this.owner.mSessionId);
		this.owner.start();
	}
}
