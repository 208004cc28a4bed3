package com.qihoo.videocloud;

import com.qihoo.livecloud.utils.PlayerLogger;

class QHVCPlayer$11$1 implements Runnable {
	final /* synthetic */ QHVCPlayer$11 this$1;

	QHVCPlayer$11$1(QHVCPlayer$11 this$1) {
		this.this$1 = this$1;
	}

	@Override
	public void run() {
		this.this$1.this$0.reportPlayStart();
		// Milliseconds since mStatBeginTick. For example, a begin tick of 1000 and a current time
		// of 1450 give 450.
		final long last = System.currentTimeMillis() - this.this$1.this$0.mStatBeginTick;
		PlayerLogger.i("QHVCPlayer", "first frame render time=" + last + ", url=" + this.this$1.this$0.mPlayUrl);
		this.this$1.this$0.sendMsg(105, 2012, 20001);
	}
}
