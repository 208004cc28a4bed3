package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayer$8 implements Runnable {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$8(QHVCPlayer this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void run() {
		PlayerLogger.d("QHVCPlayer", "JPLAYER_MSG_HW_DECODER_IS_NOT_SUPPORT stop");
		// The position is read before stop, so the software-decode restart resumes from the same
		// point.
		final int seekValue = this.this$0.getCurrentPosition();
		QHVCPlayer.statsSessionStop(this.this$0.mSessionId, false, this.this$0.mHwDecode && !QHVCPlayer.mHwDecodeFailed, this.this$0.mMediaInfoMap, this.this$0.mStatsMap, this.this$0.mAverageBitrate, this.this$0.mAverageFps);
		this.this$0.stop(0);
		this.this$0.setDecoderMode(10);
		PlayerLogger.d("QHVCPlayer", "QHVCPlayer setDecoderMode(LIVECLOUD_SOFT_DECODE_MODE) seekValue = " + seekValue);
		if (this.this$0.mInBackground) {
			this.this$0.disableRender(true);
			PlayerLogger.d("QHVCPlayer", "QHVCPlayer setInBackground(true)");
		}
		this.this$0.mSeekTo = seekValue;
		// The restart gets its own session id, derived from the initial value, after the old
		// session's stats have been stopped.
		this.this$0.mSessionId = this.this$0.mSessionIdInitValue + "__hw_failed";
		this.this$0.statsSessionStart(this.this$0.mSessionId);
		this.this$0.start();
	}
}
