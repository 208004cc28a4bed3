package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

/**
 * Stops H.265 playback by closing session stats, stopping display rendering, then stopping the
 * player.
 */
class QHVCPlayer$9 implements Runnable {
	final /* synthetic */ QHVCPlayer this$0;

	QHVCPlayer$9(QHVCPlayer this$0) {
		this.this$0 = this$0;
	}

	@Override
	public void run() {
		PlayerLogger.d("QHVCPlayer", "stop play h265");
		QHVCPlayer.statsSessionStop(this.this$0.mSessionId, false, this.this$0.mHwDecode && !QHVCPlayer.mHwDecodeFailed, this.this$0.mMediaInfoMap, this.this$0.mStatsMap, this.this$0.mAverageBitrate, this.this$0.mAverageFps);
		this.this$0.mCurrentDisplay.stopRender();
		this.this$0.stop(0);
	}
}
