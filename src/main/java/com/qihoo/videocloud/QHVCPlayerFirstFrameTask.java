/*
 * On the first rendered frame, reports play start, logs the milliseconds since the owner's stat
 * begin tick, and sends the owner a message.
 */
package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayerFirstFrameTask implements Runnable {
	final QHVCPlayerSurfaceTextureListener listener;

	QHVCPlayerFirstFrameTask(QHVCPlayerSurfaceTextureListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.owner.reportPlayStart();
		// Wall-clock difference: for example, a begin tick of 1000 and a current time of 1850 give
		// 850 ms.
		final long last = System.currentTimeMillis() - this.listener.owner.mStatBeginTick;
		PlayerLogger.i("QHVCPlayer", "first frame render time=" + last + ", url=" + this.listener.owner.mPlayUrl);
		this.listener.owner.sendMsg(105, 2012, 20001);
	}
}
